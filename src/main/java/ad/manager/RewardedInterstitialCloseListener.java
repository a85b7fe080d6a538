/*
 * Handles the end of a rewarded interstitial showing. Whether the ad is dismissed or fails to
 * show, its entry in the owning AdManager's rewardInterstitialAds map is cleared and a fresh load
 * for the same name is requested at priority 1.
 */
package ad.manager;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import androidx.annotation.NonNull;

import java.util.HashMap;

import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;

public final class RewardedInterstitialCloseListener extends FullScreenContentCallback {
    public final String key;
    public final AdManager owner;

    /**
     * Constructor for a listener tied to a specific ad name.
     */
    public RewardedInterstitialCloseListener(AdManager manager, String adName) {
        this.owner = manager;
        this.key = adName;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        AdManager manager = this.owner;
        HashMap<String, RewardedInterstitialAd> map = manager.rewardInterstitialAds;
        String key2 = key;
        // The shown ad object is dropped before the reload is requested.
        map.put(key2, null);
        int num2 = 1;
        // Passing 1 restarts at the first priority level, whereas the load callbacks step down one
        // level with priority + 1.
        manager.loadAd(num2, key2);
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(@NonNull AdError error) {
        // A failure clears the entry in rewardInterstitialAds too.
        AdManager manager = this.owner;
        HashMap<String, RewardedInterstitialAd> map = manager.rewardInterstitialAds;
        String key2 = key;
        map.put(key2, null);
        int num2 = 1;
        manager.loadAd(num2, key2);
    }

}

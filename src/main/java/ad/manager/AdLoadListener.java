/*
 * Receives the result of loading a rewarded interstitial ad and records it in the owning
 * AdManager's rewardInterstitialAds map under the model's ad name. A successful load stores the ad
 * object. A failure stores null for that name, and no further load is requested from here.
 */
package ad.manager;

import com.google.android.gms.ads.LoadAdError;

import androidx.annotation.NonNull;

import com.game.fast.recycle.master.main.model.AdModel;

import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

public final class AdLoadListener extends RewardedInterstitialAdLoadCallback {

    public final AdModel.BaseAdModel model;
    public final AdManager owner;

    /**
     * Creates a load callback for a rewarded interstitial ad.
     */
    public AdLoadListener(AdManager manager, AdModel.BaseAdModel model) {
        this.owner = manager;
        this.model = model;
    }

    @Override
    public final void onAdFailedToLoad(@NonNull LoadAdError error) {
        AdManager manager = this.owner;
        // Null replaces any ad previously stored under this name.
        manager.rewardInterstitialAds.put(model.getAdName(), null);
        model.getAdName();
    }

    @Override
    public final void onAdLoaded(@NonNull RewardedInterstitialAd objAd) {
        AdManager manager = this.owner;
        RewardedInterstitialAd ad = (RewardedInterstitialAd) objAd;
        // Store the ad under its name
        manager.rewardInterstitialAds.put(model.getAdName(), ad);
        model.getAdName();
    }
}

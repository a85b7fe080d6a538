package ad.manager;

import com.google.android.gms.ads.LoadAdError;

import androidx.annotation.NonNull;

import com.game.fast.recycle.master.main.model.AdModel;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.HashMap;

/**
 * Loads interstitial ads by priority; a failed load moves on to the next priority.
 */
public final class AdLoadCallback extends InterstitialAdLoadCallback {
    public final AdModel.BaseAdModel model;
    public final AdManager owner;

    /**
     * Constructor for a load callback tied to a specific priority-based ad.
     */
    public AdLoadCallback(AdManager man, AdModel.BaseAdModel model) {
        this.owner = man;
        this.model = model;
    }

    @Override
    public final void onAdFailedToLoad(@NonNull LoadAdError error) {
        AdManager manager = this.owner;
        HashMap map = manager.insertAds;
        AdModel.BaseAdModel cur = model;
        // The slot is cleared first, so the name reads empty while the next priority loads.
        map.put(cur.getAdName(), null);
        String adName = cur.getAdName();

        // If load fails, then try the next priority
        int level = model.getPriority() + 1;
        manager.loadAd(level, adName);

        cur.getAdName();
    }

    @Override
    public final void onAdLoaded(@NonNull InterstitialAd objAd) {
        AdManager manager = this.owner;
        InterstitialAd ad = (InterstitialAd) objAd;
        AdModel.BaseAdModel model = this.model;
        // Store the ad for later use according to its ad name
        manager.insertAds.put(model.getAdName(), ad);
        // Keep track of load time
        HashMap timeMap = manager.insertLoadTimes;
        // The load time is stored next to the ad in epoch milliseconds.
        long timeCur = System.currentTimeMillis();
        timeMap.put(model.getAdName(), timeCur);
        model.getAdName();
    }
}

package ad.manager;

import com.google.android.gms.ads.LoadAdError;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.appopen.AppOpenAd;

import com.game.fast.recycle.master.main.model.AdModel;

import java.util.HashMap;

/**
 * Loads app open ads by priority; a failed load moves on to the next priority.
 */
public final class PriorityAdLoadListener extends AppOpenAd.AppOpenAdLoadCallback {
    public final AdModel.BaseAdModel model;
    public final AdManager owner;

    /**
     * Constructor for a load callback tied to a specific priority-based ad.
     */
    public PriorityAdLoadListener(AdManager manager, AdModel.BaseAdModel model) {
        this.owner = manager;
        this.model = model;
    }

    @Override
    public final void onAdFailedToLoad(@NonNull LoadAdError error) {
        AdManager manager = this.owner;
        HashMap map = manager.openAds;
        AdModel.BaseAdModel model = this.model;
        // The slot is cleared first, so the name reads empty while the next priority loads.
        map.put(model.getAdName(), null);
        String str2 = model.getAdName();
        // If load fails, then try the next priority
        int num2 = model.getPriority().intValue();
        int num4 = 1;
        manager.loadAd(num2 + num4, str2);
        model.getAdName();
        model.getAdId();
    }

    @Override
    public final void onAdLoaded(@NonNull AppOpenAd objAd) {
        AdManager manager = this.owner;
        AppOpenAd ad = (AppOpenAd) objAd;
        AdModel.BaseAdModel model = this.model;
        // Store the ad for later use according to its ad name
        manager.openAds.put(model.getAdName(), ad);
        // Keep track of load time
        HashMap timeMap = manager.openLoadTimes;
        // The load time is stored next to the ad in epoch milliseconds.
        long timeCur = System.currentTimeMillis();
        timeMap.put(model.getAdName(), timeCur);
        model.getAdName();
    }
}

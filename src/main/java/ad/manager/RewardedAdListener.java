/*
 * Records the outcome of loading a rewarded ad in the owning AdManager's rewardAds map, keyed by
 * the model's ad name. Success stores the ad object. Failure stores null under the same name, and
 * no retry is started from here.
 */
package ad.manager;

import com.google.android.gms.ads.LoadAdError;

import androidx.annotation.NonNull;

import com.game.fast.recycle.master.main.model.AdModel;

import java.util.HashMap;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public final class RewardedAdListener extends RewardedAdLoadCallback {
    public final AdModel.BaseAdModel model;
    public final AdManager owner;

    /**
     * Constructor for a load callback tied to a specific reward ad.
     */
    public RewardedAdListener(AdManager manager, AdModel.BaseAdModel model) {
        this.owner = manager;
        this.model = model;
    }

    @Override
    public final void onAdFailedToLoad(@NonNull LoadAdError error) {
        AdManager manager = this.owner;
        HashMap<String, RewardedAd> map = manager.rewardAds;
        AdModel.BaseAdModel model = this.model;
        // Null overwrites any ad previously stored for this name.
        map.put(model.getAdName(), null);
        model.getAdName();
    }

    @Override
    public final void onAdLoaded(@NonNull RewardedAd objAd) {
        RewardedAd ad = (RewardedAd) objAd;
        AdManager manager = this.owner;
        AdModel.BaseAdModel model = this.model;
        model.getAdName();
        // Store the ad for later use according to its ad name
        manager.rewardAds.put(model.getAdName(), ad);
    }
}

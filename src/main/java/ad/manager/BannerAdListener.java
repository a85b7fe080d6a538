/*
 * Reports a banner ad's impressions and clicks to the owning AdManager's analytics, with event
 * type "ad_banner" and a fixed placement.
 */
package ad.manager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import androidx.annotation.NonNull;

import com.game.fast.recycle.master.main.model.AdModel;

public final class BannerAdListener extends AdListener {
    public final AdModel.BaseAdModel model;
    public final String placement;
    public final AdManager owner;

    /**
     * Constructor for a listener tied to a specific banner ad.
     */
    public BannerAdListener(AdManager manager, AdModel.BaseAdModel model) {
        this.owner = manager;
        this.model = model;
        // The placement is fixed here rather than taken from the model, so every instance logs the
        // same placement whichever banner it serves.
        this.placement = "banner_ai_bottom";
    }

    @Override
    public final void onAdFailedToLoad(@NonNull LoadAdError error) {
        StringBuilder sbNew = new StringBuilder();
        sbNew.append("banner failed to load: ");
        AdModel.BaseAdModel model = this.model;
        sbNew.append(model.getAdName());
    }

    @Override
    public final void onAdImpression() {
        String event = "ad_show";
        String type = "ad_banner";
        String place = placement;
        // Impressions and clicks share this event form and differ only in the event name.
        this.owner.analytics.logEvent(event, type, place);
    }

    @Override
    public final void onAdLoaded() {
        StringBuilder sbNew = new StringBuilder();
        sbNew.append("Banner on load: ");
        AdModel.BaseAdModel model = this.model;
        sbNew.append(model.getAdName());
    }

    @Override
    public final void onAdClicked() {
        String event = "ad_click";
        String type = "ad_banner";
        String place = placement;
        this.owner.analytics.logEvent(event, type, place);
    }

}

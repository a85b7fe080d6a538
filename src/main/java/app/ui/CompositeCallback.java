package app.ui;

import ad.manager.AdManager;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdValue;

/**
 * Holds a source object for two roles: with an AdManager it is the interstitial paid listener
 * (TYPE_INSERT); as an AdStateListener it carries the splash's ad callback to SplashAdListener.
 */
public final class CompositeCallback implements AdManager.AdStateListener, AdManager.InterstitialListener {
    public final Object source;

    public CompositeCallback(Object source) {
        this.source = source;
    }

    /**
     * Needs source to be an AdManager, or the cast throws ClassCastException. Revenue is reported
     * under TYPE_INSERT.
     */
    @Override
    public void onPaidEvent(@NonNull AdValue adValue) {
        ((AdManager) source).reportImpressionRevenue(adValue, "TYPE_INSERT");
    }
}

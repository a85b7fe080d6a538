/*
 * Drives the splash screen's app open ad. Shows and clicks are logged to the owning AdManager's
 * analytics with type "ad_open" and placement "Splash". When the ad is dismissed or fails to show,
 * its openAds entry is cleared and a new load is requested at priority 1. The splash activity then
 * moves on to its next screen. The close listener may be null; in that case the ad is still
 * reloaded, but no navigation happens.
 */
package ad.manager;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import androidx.annotation.NonNull;

import app.screens.SplashActivity;

import app.ui.CompositeCallback;

import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.HashMap;

public final class SplashAdListener extends FullScreenContentCallback {
    public final String placement;
    /**
     * Declared as AdStateListener, but the handlers below use it only as a CompositeCallback.
     */
    public final AdManager.AdStateListener closeListener;
    public final String key;
    public final AdManager owner;

    /**
     * Creates a callback for the splash app open ad with the given name.
     */
    public SplashAdListener(AdManager manager, String adName, CompositeCallback callback) {
        this.owner = manager;
        this.key = adName;
        this.closeListener = callback;
        this.placement = "Splash";
    }

    @Override
    public final void onAdClicked() {
        String event = "ad_click";
        String type = "ad_open";
        String place = placement;
        this.owner.analytics.logEvent(event, type, place);
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        AdManager manager = this.owner;
        HashMap<String, AppOpenAd> map = manager.openAds;
        String key2 = key;
        // The shown ad is dropped before a reload is requested under the same name.
        map.put(key2, null);
        // Immediately load a new ad, as well
        int num2 = 1;
        manager.loadAd(num2, key2);
        // Notify the listener once the ad is closed
        AdManager.AdStateListener listener = this.closeListener;
        if (listener != null) {
            // The listener must be a CompositeCallback wrapping a SplashActivity.RepeatListener, or
            // this throws ClassCastException.
            SplashActivity.goNext(((SplashActivity.RepeatListener) ((CompositeCallback) listener).source).activity);
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(@NonNull AdError error) {
        AdManager manager = this.owner;
        HashMap<String, AppOpenAd> map = manager.openAds;
        String key2 = key;
        map.put(key2, null);
        int num2 = 1;
        // This is the same cleanup as on dismissal, so a failed show still starts a new load and
        // lets the splash continue.
        manager.loadAd(num2, key2);
        // Notify the listener when the ad fails
        AdManager.AdStateListener listener = this.closeListener;
        if (listener != null) {
            SplashActivity.goNext(((SplashActivity.RepeatListener) ((CompositeCallback) listener).source).activity);
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // Fires when the ad starts showing, before any dismissal.
        String event = "ad_show";
        String type = "ad_open";
        String place = placement;
        this.owner.analytics.logEvent(event, type, place);
    }

}

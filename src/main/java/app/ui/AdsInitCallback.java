/*
 * Runs when app startup reports completion. It sets up the ad manager and the Mobile Ads SDK for
 * the splash screen, then reloads its ad and checks permissions, in that order.
 */
package app.ui;

import app.screens.SplashActivity;
import app.startup.StartupCallback;

import ad.manager.AdManager;

import com.google.android.gms.ads.MobileAds;

public final class AdsInitCallback implements StartupCallback {
    public final SplashActivity owner;

    public AdsInitCallback(SplashActivity t) {
        owner = t;
    }

    @Override public final void onComplete() {
        SplashActivity a = owner;
        AdManager m = AdManager.initialize(a);
        m.initialized = true;
        // Failures from SDK setup are printed and swallowed, so reloadAd and checkPermissions
        // still run.
        try {
            MobileAds.initialize(m.context);
        } catch (Exception e) {
            e.printStackTrace();
        }
        a.reloadAd();
        a.checkPermissions();
    }
}

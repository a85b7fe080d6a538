package com.game.fast.recycle.master;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.screens.SplashActivity;

/**
 * Opens SplashActivity in restart mode (the resume ad, then back to the screen beneath) when the
 * app comes back from the background; the splash itself is left alone.
 */
public class ResumeCallback implements Application.ActivityLifecycleCallbacks {
    /**
     * Activities between onStart and onStop; 0 means none is visible.
     */
    private int started;
    private boolean inBackground;

    @Override
    public void onActivityStarted(Activity activity) {
        // Only the first start after going to the background counts. At first launch inBackground
        // is false, so no restart happens.
        if (started++ == 0 && inBackground) {
            inBackground = false;
            // The splash is skipped so it never opens over itself.
            if (!(activity instanceof SplashActivity)) {
                // Started from the returning activity, so the splash opens above it and goes back
                // to it.
                activity.startActivity(SplashActivity.restartIntent(activity));
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // A configuration change stops and starts the activity again without leaving the app.
        if (--started == 0 && !activity.isChangingConfigurations()) {
            inBackground = true;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}

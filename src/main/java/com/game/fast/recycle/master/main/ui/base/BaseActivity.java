package com.game.fast.recycle.master.main.ui.base;

import androidx.appcompat.app.AppCompatActivity;

import app.core.Analytics;

/** Base of the app's screens: back is ignored while isBackEnabled() is false. */
public class BaseActivity extends AppCompatActivity {

    /** The name under which a back press is tracked. */
    public String getTrackName() {
        return getClass().getSimpleName();
    }

    public String getTrackingName() {
        // Subclasses may override either name. Tracking always goes through getTrackingName.
        return getTrackName();
    }

    public boolean isBackEnabled() {
        return true;
    }

    @Override
    public void onBackPressed() {
        // When back is disabled, the press is dropped entirely and is not logged.
        if (isBackEnabled()) {
            Analytics.getInstance().logEvent(getTrackingName());
            super.onBackPressed();
        }
    }
}

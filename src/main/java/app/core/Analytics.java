package app.core;

import android.os.Bundle;

import com.blankj.utilcode.util.Utils;
import com.google.firebase.analytics.FirebaseAnalytics;

/** Sends the app's events to Firebase Analytics. */
public class Analytics {
    /**
     * The instance is created eagerly. getInstance returns this same object.
     */
    public static final Analytics instance = new Analytics();

    public static Analytics getInstance() {
        return instance;
    }

    public void logEvent(String event) {
        logEvent(new Bundle(), event);
    }

    /** An ad event: the event name with the ad type and the placement as parameters. */
    public void logEvent(String event, String type, String place) {
        Bundle params = new Bundle();
        params.putString("type", type);
        params.putString("place", place);
        logEvent(params, event);
    }

    /**
     * Behaves the same as the three-argument logEvent and adds no parameters.
     */
    public void logAdEvent(String event, String type, String place) {
        logEvent(event, type, place);
    }

    public void logEvent(Bundle params, String event) {
        // FirebaseAnalytics is looked up on every call, using the application from Utils.getApp.
        FirebaseAnalytics.getInstance(Utils.getApp()).logEvent(event, params);
    }
}

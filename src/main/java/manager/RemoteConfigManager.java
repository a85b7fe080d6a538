package manager;

import android.content.Context;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/** Holds the app's Firebase Remote Config (the ad config and the revenue thresholds). */
public class RemoteConfigManager {
    public static volatile RemoteConfigManager instance;
    public final FirebaseRemoteConfig remoteConfig;
    public final FirebaseRemoteConfig config;
    public final Context context;

    public RemoteConfigManager(Context context) {
        // Keeps the application context, so no activity is held.
        this.context = context.getApplicationContext();
        remoteConfig = FirebaseRemoteConfig.getInstance();
        // Both fields refer to the same FirebaseRemoteConfig instance; either name reads the same
        // values.
        config = remoteConfig;
    }
}

/* Stand-in for Firebase Remote Config (firebase-config, not served on Maven Central): serves only the values set through setDefaultsAsync; the fetch completes with nothing new. */
package com.google.firebase.remoteconfig;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    private final Map<String, String> defaults = new HashMap<>();

    FirebaseRemoteConfig() {
    }

    @NonNull
    public static synchronized FirebaseRemoteConfig getInstance() {
        // The library throws IllegalStateException when no default FirebaseApp is initialised, but
        // this stub always builds its instance.
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    @NonNull
    public synchronized Task<Void> setDefaultsAsync(@NonNull Map<String, Object> defaults) {
        this.defaults.clear();
        for (Map.Entry<String, Object> entry : defaults.entrySet()) {
            Object value = entry.getValue();
            this.defaults.put(entry.getKey(), value instanceof byte[] ? new String((byte[]) value) : String.valueOf(value));
        }
        // The task is complete at once, whereas the library's task completes only after its
        // defaults cache is written.
        return Tasks.forResult(null);
    }

    /** There is no server: the task succeeds with false (no newer values were activated). */
    @NonNull
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(false);
    }

    @NonNull
    public synchronized String getString(@NonNull String key) {
        String value = defaults.get(key);
        return value == null ? "" : value;
    }

    public double getDouble(@NonNull String key) {
        try {
            return Double.parseDouble(getString(key));
        } catch (NumberFormatException e) {
            return 0.0;
        }
    }

    @NonNull
    public synchronized Map<String, FirebaseRemoteConfigValue> getAll() {
        Map<String, FirebaseRemoteConfigValue> all = new HashMap<>();
        for (Map.Entry<String, String> entry : defaults.entrySet()) {
            final String value = entry.getValue();
            all.put(entry.getKey(), new FirebaseRemoteConfigValue() {
                @NonNull
                @Override
                public String asString() {
                    return value;
                }
            });
        }
        return all;
    }
}

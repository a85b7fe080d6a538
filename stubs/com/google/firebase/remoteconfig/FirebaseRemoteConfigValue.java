/* Stand-in for Firebase Remote Config (firebase-config, not served on Maven Central): serves only the values set through setDefaultsAsync; the fetch completes with nothing new. */
package com.google.firebase.remoteconfig;

import androidx.annotation.NonNull;

public interface FirebaseRemoteConfigValue {
    @NonNull
    String asString();
}

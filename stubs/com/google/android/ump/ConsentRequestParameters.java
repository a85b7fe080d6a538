/* Stand-in for Google User Messaging Platform (UMP, not served on Maven Central): the consent info update succeeds and no form is required. */
package com.google.android.ump;

import androidx.annotation.NonNull;

public class ConsentRequestParameters {
    ConsentRequestParameters() {
    }

    public static final class Builder {
        @NonNull
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}

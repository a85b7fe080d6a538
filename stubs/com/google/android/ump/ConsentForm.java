/* Stand-in for Google User Messaging Platform (UMP, not served on Maven Central): the consent info update succeeds and no form is required. */
package com.google.android.ump;

import androidx.annotation.Nullable;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(@Nullable FormError error);
    }
}

/* Stand-in for Google Play Billing (com.android.billingclient:billing, not served on Maven Central): answers unpaid; only a test (StandInBilling) sets a purchase. */
package com.android.billingclient.api;

import androidx.annotation.NonNull;

public final class BillingResult {
    private int responseCode;

    public int getResponseCode() {
        return responseCode;
    }

    @NonNull
    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private int responseCode;

        @NonNull
        public Builder setResponseCode(int responseCode) {
            this.responseCode = responseCode;
            return this;
        }

        @NonNull
        public BillingResult build() {
            BillingResult result = new BillingResult();
            result.responseCode = responseCode;
            return result;
        }
    }
}

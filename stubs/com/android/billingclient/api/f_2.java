// Stands in for Play Billing's BillingResult as R8 renamed it (f): a is the response code.
package com.android.billingclient.api;

public final class f_2 {
    public int a;
}

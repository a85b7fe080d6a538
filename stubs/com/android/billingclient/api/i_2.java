// Stands in for Play Billing's PurchasesResponseListener as R8 renamed it (i).
package com.android.billingclient.api;

import java.util.ArrayList;

public interface i_2 {
    void a(f_2 result, ArrayList purchases);
}

/*
 * Keeps the SUB_USER preference in step with billing events.
 */
package app.ui;

import androidx.annotation.NonNull;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import billing.BillingListener;
import app.core.PrefsManager;

public final class PurchaseListener implements BillingListener {

    @Override
    public final void onBillingDisconnected() {
        // Losing the billing connection clears the subscriber flag.
        PrefsManager.getInstance().prefs.putBoolean("SUB_USER", false);
    }

    // 订阅购买回调
    @Override
    public final void onPurchasesUpdated(@NonNull List<Purchase> list) {
        Objects.toString(list);
        for (Purchase p : list) {
            List<String> pro = p.getProducts();
            int state = p.getPurchaseState();
            // For the weekly product, state 1 (PURCHASED) sets the flag and any other state clears
            // it. If several purchases carry that product, the last one in the list wins, and an
            // empty list changes nothing.
            for (String product : pro) {
                switch (product) {
                    case "weekly_pay_3days_free":
                        PrefsManager.getInstance().prefs.putBoolean("SUB_USER", state == 1);
                        break;
                    default:
                        break;
                }
            }
        }
    }
}

/*
 * Restores the recover_data_price purchase: every updated purchase has each of its product ids
 * checked, and each match passes the purchase token to BillingManager.handlePurchase with a
 * PurchaseStorageCallback, which records success in preferences.
 */
package app.screens;

import androidx.annotation.NonNull;

import billing.BillingListener;
import billing.BillingManager;

import com.android.billingclient.api.Purchase;

import java.util.List;
import java.util.Objects;

public final class PurchaseRestoreListener implements BillingListener {
    public final BillingManager billingClient;

    public PurchaseRestoreListener(BillingManager billingClient) {
        this.billingClient = billingClient;
    }

    @Override
    public final void onPurchasesUpdated(@NonNull List<Purchase> purchases) {
        Objects.toString(purchases);
        for (Purchase purchase : purchases) {
            // A purchase that lists the id twice is handled twice.
            for (String str : purchase.getProducts()) {
                if ("recover_data_price".equals(str)) {
                    billingClient.handlePurchase(purchase.getPurchaseToken(), new PurchaseStorageCallback());
                }
            }
        }
    }
}

package billing;

import com.android.billingclient.api.Purchase;

import java.util.List;

/** The name the merged billing lambdas use for BillingListener. */
public interface BillingCallback extends BillingListener {
    /**
     * Only forwards to BillingListener.handlePurchases.
     */
    static void handlePurchases(List<Purchase> purchases) {
        BillingListener.handlePurchases(purchases);
    }
}

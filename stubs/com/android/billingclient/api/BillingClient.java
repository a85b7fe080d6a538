/* Stand-in for Google Play Billing (com.android.billingclient:billing, not served on Maven Central): answers unpaid; only a test (StandInBilling) sets a purchase. */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * Connects at once; queries answer on the main looper. Purchases are only those a test added
 * through StandInBilling; a purchase flow for any other product ends USER_CANCELED.
 */
public class BillingClient {
    private final PurchasesUpdatedListener listener;
    private volatile boolean ready;

    BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    @NonNull
    public static Builder newBuilder(@NonNull Context context) {
        return new Builder();
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(@NonNull BillingClientStateListener stateListener) {
        ready = true;
        post(() -> stateListener.onBillingSetupFinished(result(BillingResponseCode.OK)));
    }

    public void queryPurchasesAsync(@NonNull QueryPurchasesParams params, @NonNull PurchasesResponseListener responseListener) {
        BillingResult result = result(ready ? BillingResponseCode.OK : BillingResponseCode.SERVICE_DISCONNECTED);
        List<Purchase> purchases = ready ? StandInBilling.purchases(params.productType) : new ArrayList<>();
        post(() -> responseListener.onQueryPurchasesResponse(result, purchases));
    }

    /** Lists the products asked for (with no price: the stand-in store has none). */
    public void queryProductDetailsAsync(@NonNull QueryProductDetailsParams params,
            @NonNull ProductDetailsResponseListener responseListener) {
        List<ProductDetails> details = new ArrayList<>();
        if (ready) {
            for (QueryProductDetailsParams.Product product : params.products) {
                details.add(new ProductDetails(product.productId, product.productType));
            }
        }
        BillingResult result = result(ready ? BillingResponseCode.OK : BillingResponseCode.SERVICE_DISCONNECTED);
        post(() -> responseListener.onProductDetailsResponse(result, details));
    }

    /** The flow ends USER_CANCELED with no purchase, unless a test added one for the product. */
    @NonNull
    public BillingResult launchBillingFlow(@NonNull Activity activity, @NonNull BillingFlowParams params) {
        if (!ready) {
            return result(BillingResponseCode.SERVICE_DISCONNECTED);
        }
        Purchase purchase = StandInBilling.purchaseOf(params.productDetailsParamsList.get(0).productDetails.getProductId());
        post(() -> {
            if (listener == null) {
                return;
            }
            if (purchase == null) {
                listener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), null);
            } else {
                List<Purchase> list = new ArrayList<>();
                list.add(purchase);
                listener.onPurchasesUpdated(result(BillingResponseCode.OK), list);
            }
        });
        return result(BillingResponseCode.OK);
    }

    public void acknowledgePurchase(@NonNull AcknowledgePurchaseParams params,
            @NonNull AcknowledgePurchaseResponseListener responseListener) {
        int code = !ready ? BillingResponseCode.SERVICE_DISCONNECTED
                : StandInBilling.acknowledge(params.purchaseToken) ? BillingResponseCode.OK : BillingResponseCode.ITEM_NOT_OWNED;
        post(() -> responseListener.onAcknowledgePurchaseResponse(result(code)));
    }

    private static BillingResult result(int code) {
        return BillingResult.newBuilder().setResponseCode(code).build();
    }

    private static void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        Builder() {
        }

        @NonNull
        public Builder setListener(@NonNull PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        @NonNull
        public Builder enablePendingPurchases() {
            return this;
        }

        @NonNull
        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public @interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int ITEM_NOT_OWNED = 8;
    }

    public @interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }
}

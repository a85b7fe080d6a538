/*
 * Wraps one BillingClient, created on the first getInstance, and funnels every request through
 * whenReady. whenReady runs a request at once when the client is connected, or otherwise queues it
 * and starts a single connection. queryProducts caches ProductDetails and stores formatted prices
 * in preferences; launchPurchase needs those cached details and fetches them first if absent.
 * Purchase-flow results arrive in onPurchasesUpdated, which reports them to the registered
 * listeners and to the flow's own listener, then acknowledges each newly bought item through
 * handlePurchase.
 */
package billing;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.core.PrefsManager;
import app.screens.PurchaseStorageCallback;

/**
 * The app's one entry to Google Play Billing: connection, purchase and product queries, the
 * purchase flow and acknowledgement. Listeners in {@link #listeners} hear about every purchase.
 */
public final class BillingManager implements PurchasesUpdatedListener {
    /**
     * Package-visible so BillingListener.handlePurchases can reach the manager; null until
     * getInstance first runs.
     */
    static BillingManager instance;

    /**
     * Registered listeners, which ensureConnected adds to. Each hears every purchase-flow result
     * and every acknowledgement.
     */
    public final List<BillingListener> listeners = new ArrayList<>();
    private final BillingClient client;
    /**
     * Requests queued while the client is not connected. They run in order after a successful
     * setup and are dropped after a failed one.
     */
    private final List<Runnable> waiting = new ArrayList<>();
    /**
     * ProductDetails by product id, filled by queryProducts and read by launchPurchase.
     */
    private final Map<String, ProductDetails> products = new HashMap<>();
    /**
     * Listener of the purchase flow in progress; a second launch before the result arrives
     * replaces it.
     */
    private BillingListener flowListener;
    /**
     * True between startConnection and its setup or disconnect callback, so concurrent requests
     * queue instead of opening a second connection.
     */
    private boolean connecting;

    private BillingManager(Context context) {
        // The application context keeps the singleton from holding an activity, and
        // setListener(this) routes purchase results to onPurchasesUpdated.
        client = BillingClient.newBuilder(context.getApplicationContext()).setListener(this)
                .enablePendingPurchases().build();
    }

    public static synchronized BillingManager getInstance(Context context) {
        if (instance == null) {
            instance = new BillingManager(context);
        }
        return instance;
    }

    /** Keeps listener for later purchases and connects; true when the client is ready now. */
    public boolean ensureConnected(BillingListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
        whenReady(null, listener);
        return client.isReady();
    }

    private void whenReady(Runnable task, BillingListener listener) {
        if (client.isReady()) {
            if (task != null) {
                task.run();
            }
            return;
        }
        if (task != null) {
            waiting.add(task);
        }
        // While a connection is pending, later callers only queue their task. The setup and
        // disconnect callbacks report to the listener of the call that started the connection.
        if (connecting) {
            return;
        }
        connecting = true;
        client.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult result) {
                connecting = false;
                if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                    waiting.clear();
                    if (listener != null) {
                        listener.onFailure();
                    }
                    return;
                }
                // Copied and cleared before running, so a task that calls whenReady again finds
                // the client ready and runs directly.
                List<Runnable> tasks = new ArrayList<>(waiting);
                waiting.clear();
                for (Runnable t : tasks) {
                    t.run();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                // Clearing the flag lets the next request reconnect; queued tasks stay in waiting
                // until a later setup succeeds.
                connecting = false;
                if (listener != null) {
                    listener.onBillingDisconnected();
                }
            }
        });
    }

    /** Owned purchases of type ("inapp" or "subs") go to listener.onPurchasesUpdated. */
    public void queryPurchases(String type, BillingListener listener) {
        // listener is called here without a null check, so it must not be null.
        whenReady(() -> client.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType(type).build(), (result, purchases) -> {
                    if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        listener.onPurchasesUpdated(purchases);
                    } else {
                        listener.onFailure();
                    }
                }), listener);
    }

    /** Loads the app's products of type and stores each price under its product id. */
    public void queryProducts(String type, BillingListener listener) {
        // One product per type: "subs" asks for weekly_pay_3days_free, and any other type asks for
        // recover_data_price.
        String id = "subs".equals(type) ? "weekly_pay_3days_free" : "recover_data_price";
        List<QueryProductDetailsParams.Product> list = Collections.singletonList(
                QueryProductDetailsParams.Product.newBuilder().setProductId(id).setProductType(type).build());
        whenReady(() -> client.queryProductDetailsAsync(
                QueryProductDetailsParams.newBuilder().setProductList(list).build(), (result, details) -> {
                    if (result.getResponseCode() != BillingClient.BillingResponseCode.OK || details.isEmpty()) {
                        if (listener != null) {
                            listener.onFailure();
                        }
                        return;
                    }
                    for (ProductDetails d : details) {
                        products.put(d.getProductId(), d);
                        String price = price(d);
                        if (price != null && !price.isEmpty()) {
                            PrefsManager.getInstance();
                            // The formatted price is saved to preferences under the product id, so
                            // it can be read without a live query.
                            PrefsManager.prefs.putString(d.getProductId(), price);
                        }
                    }
                    if (listener != null) {
                        listener.onSuccess();
                    }
                }), listener);
    }

    private static String price(ProductDetails d) {
        // A one-time product's price wins; otherwise only the first subscription offer is looked
        // at. No offers or no phases give null.
        if (d.getOneTimePurchaseOfferDetails() != null) {
            return d.getOneTimePurchaseOfferDetails().getFormattedPrice();
        }
        List<ProductDetails.SubscriptionOfferDetails> offers = d.getSubscriptionOfferDetails();
        if (offers == null || offers.isEmpty()) {
            return null;
        }
        List<ProductDetails.PricingPhase> phases = offers.get(0).getPricingPhases().getPricingPhaseList();
        // The last phase is the recurring price that follows the free trial.
        return phases.isEmpty() ? null : phases.get(phases.size() - 1).getFormattedPrice();
    }

    /** Opens Play's purchase screen for productId; the result reaches onPurchasesUpdated. */
    public void launchPurchase(Activity activity, String productId, String type, BillingListener listener) {
        whenReady(() -> {
            ProductDetails details = products.get(productId);
            // Without cached details, the products of type are loaded and this method is called
            // again on success.
            if (details == null) {
                queryProducts(type, new BillingListener() {
                    @Override
                    public void onSuccess() {
                        launchPurchase(activity, productId, type, listener);
                    }

                    @Override
                    public void onFailure() {
                        if (listener != null) {
                            listener.onFailure();
                        }
                    }
                });
                return;
            }
            BillingFlowParams.ProductDetailsParams.Builder params =
                    BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details);
            List<ProductDetails.SubscriptionOfferDetails> offers = details.getSubscriptionOfferDetails();
            // Subscriptions take an offer token, and the first offer's token is used. One-time
            // products have no subscription offers and skip this.
            if (offers != null && !offers.isEmpty()) {
                params.setOfferToken(offers.get(0).getOfferToken());
            }
            // Set before launching because the result comes back later through onPurchasesUpdated;
            // cleared again if the launch fails at once.
            flowListener = listener;
            BillingResult result = client.launchBillingFlow(activity, BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(Collections.singletonList(params.build())).build());
            if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                flowListener = null;
                if (listener != null) {
                    listener.onFailure();
                }
            }
        }, listener);
    }

    /** Result of a purchase flow. */
    @Override
    public void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
        // Taken and cleared first, so each flow's listener hears its result only once.
        BillingListener listener = flowListener;
        flowListener = null;
        // Any non-OK code, including the user cancelling, and a null list both go to onFailure.
        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK || purchases == null) {
            if (listener != null) {
                listener.onFailure();
            }
            return;
        }
        BillingListener.handlePurchases(purchases);
        // A flow listener that is also registered already got the purchases from handlePurchases,
        // so it is skipped to avoid a second delivery.
        if (listener != null && !listeners.contains(listener)) {
            listener.onPurchasesUpdated(purchases);
        }
        for (Purchase purchase : purchases) {
            // Only bought and not yet acknowledged purchases are acknowledged; pending ones are
            // skipped.
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged()) {
                // The recover_data_price purchase is acknowledged with a PurchaseStorageCallback;
                // others report to the flow listener, which may be null.
                boolean storage = purchase.getProducts().contains("recover_data_price");
                handlePurchase(purchase.getPurchaseToken(), storage ? new PurchaseStorageCallback() : listener);
            }
        }
    }

    /** Acknowledges a purchase; on success listener.onSuccess, then d() on every listener. */
    public void handlePurchase(String token, BillingListener listener) {
        whenReady(() -> client.acknowledgePurchase(
                AcknowledgePurchaseParams.newBuilder().setPurchaseToken(token).build(), result -> {
                    if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                        if (listener != null) {
                            listener.onFailure();
                        }
                        return;
                    }
                    if (listener != null) {
                        listener.onSuccess();
                    }
                    // After a successful acknowledgement, every registered listener gets d(). The
                    // loop runs over a copy, so listeners may register meanwhile.
                    for (BillingListener l : new ArrayList<>(listeners)) {
                        l.d();
                    }
                }), listener);
    }
}

package billing;

import com.android.billingclient.api.Purchase;

import java.util.ArrayList;
import java.util.List;

/**
 * Callbacks of {@link BillingManager}; a listener overrides only the ones it needs.
 */
public interface BillingListener {
    /** Purchases returned by a query or by a purchase flow. */
    default void onPurchasesUpdated(List<Purchase> purchases) {
    }

    /**
     * The connection dropped; the next request starts a new one.
     */
    default void onBillingDisconnected() {
    }

    /** The request (connection, product query, acknowledgement) succeeded. */
    default void onSuccess() {
    }

    /**
     * A request failed. Also sent when the connection could not be set up.
     */
    default void onFailure() {
    }

    /** A purchase was handled (acknowledged); sent to every listener in BillingManager.listeners. */
    default void d() {
    }

    /** Hands purchases to every listener registered in the BillingManager. */
    static void handlePurchases(List<Purchase> purchases) {
        // instance stays null until getInstance first runs; until then purchases go nowhere.
        BillingManager manager = BillingManager.instance;
        if (manager != null) {
            // Iterates a copy, so a listener may add or remove listeners during the callback.
            for (BillingListener listener : new ArrayList<>(manager.listeners)) {
                listener.onPurchasesUpdated(purchases);
            }
        }
    }
}

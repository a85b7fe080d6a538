/* Stand-in for Google Play Billing (com.android.billingclient:billing, not served on Maven Central): answers unpaid; only a test (StandInBilling) sets a purchase. */
package com.android.billingclient.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Not part of the real library: the stand-in's purchase store, empty (unpaid) until a test adds a
 * purchase. The app never calls this class.
 */
public final class StandInBilling {
    /** token -> [productType, productId, acknowledged] */
    private static final Map<String, String[]> PURCHASES = new LinkedHashMap<>();

    private StandInBilling() {
    }

    /** Test hook: the user owns productId (of type "inapp" or "subs"), purchased, not yet acknowledged. */
    public static synchronized void addPurchase(String productType, String productId) {
        PURCHASES.put("stand-in-token-" + productId, new String[]{productType, productId, "false"});
    }

    /** Test hook: forget every purchase (unpaid again). */
    public static synchronized void reset() {
        PURCHASES.clear();
    }

    static synchronized List<Purchase> purchases(String productType) {
        List<Purchase> out = new ArrayList<>();
        for (Map.Entry<String, String[]> e : PURCHASES.entrySet()) {
            if (e.getValue()[0].equals(productType)) {
                out.add(toPurchase(e.getKey(), e.getValue()));
            }
        }
        return out;
    }

    static synchronized Purchase purchaseOf(String productId) {
        for (Map.Entry<String, String[]> e : PURCHASES.entrySet()) {
            if (e.getValue()[1].equals(productId)) {
                return toPurchase(e.getKey(), e.getValue());
            }
        }
        return null;
    }

    static synchronized boolean acknowledge(String token) {
        String[] entry = PURCHASES.get(token);
        if (entry != null) {
            entry[2] = "true";
        }
        return entry != null;
    }

    private static Purchase toPurchase(String token, String[] entry) {
        try {
            JSONObject json = new JSONObject()
                    .put("orderId", "GPA.stand-in-" + entry[1])
                    .put("productIds", new JSONArray().put(entry[1]))
                    .put("purchaseState", 0)
                    .put("purchaseToken", token)
                    .put("acknowledged", Boolean.parseBoolean(entry[2]));
            return new Purchase(json.toString(), "");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}

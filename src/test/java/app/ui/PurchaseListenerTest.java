/*
 * Checks that PurchaseListener sets the SUB_USER flag in PrefsManager from the product id and
 * state of each reported purchase. purchase builds a Purchase from minimal JSON and an empty
 * signature.
 */
package app.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import com.android.billingclient.api.Purchase;
import com.tencent.mmkv.MMKV;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.core.PrefsManager;

@RunWith(RobolectricTestRunner.class)
public class PurchaseListenerTest {

    private static Purchase purchase(String product, int state) throws Exception {
        // The JSON carries only productIds and purchaseState, so the listener can work only from
        // those two fields.
        return new Purchase("{\"productIds\":[\"" + product + "\"],\"purchaseState\":" + state + "}", "");
    }

    /** Only the weekly subscription sets SUB_USER, and a pending one clears it. */
    @Test
    public void weeklySubscriptionStateSetsSubUser() throws Exception {
        // MMKV is initialized with the application before the listener stores anything.
        MMKV.initialize(RuntimeEnvironment.getApplication());
        PurchaseListener listener = new PurchaseListener();

        // A different product with the same state leaves SUB_USER false.
        listener.onPurchasesUpdated(Arrays.asList(purchase("recover_data_price", 1)));
        assertFalse(PrefsManager.getInstance().prefs.getBoolean("SUB_USER", false));

        listener.onPurchasesUpdated(Arrays.asList(purchase("weekly_pay_3days_free", 1)));
        assertTrue(PrefsManager.getInstance().prefs.getBoolean("SUB_USER", false));

        // The weekly product with another state value turns the flag back off.
        listener.onPurchasesUpdated(Arrays.asList(purchase("weekly_pay_3days_free", 4)));
        assertFalse(PrefsManager.getInstance().prefs.getBoolean("SUB_USER", false));
    }
}

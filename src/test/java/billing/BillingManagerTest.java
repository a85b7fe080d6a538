/*
 * These tests check BillingManager's restore and purchase flows against StandInBilling, into which
 * the tests add owned products with addPurchase. setUp clears the PrefsManager, BillingManager and
 * StandInBilling state so each test starts with nothing owned, then builds the manager.
 * storageBought runs pending main-looper work before it reads BUY_MANAGER_STORAGE, so results
 * delivered through the looper are counted.
 */
package billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.android.billingclient.api.StandInBilling;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core.PrefsManager;
import app.screens.PurchaseRestoreListener;

@RunWith(RobolectricTestRunner.class)
public class BillingManagerTest {
    private BillingManager manager;

    @Before
    public void setUp() {
        PrefsManager.instance = null;
        BillingManager.instance = null;
        StandInBilling.reset();
        manager = BillingManager.getInstance(RuntimeEnvironment.getApplication());
    }

    private static boolean storageBought() {
        shadowOf(Looper.getMainLooper()).idle();
        return PrefsManager.getInstance().prefs.getBoolean("BUY_MANAGER_STORAGE", false);
    }

    /** MainActivity's restore: the storage manager counts as bought only when Play owns it. */
    @Test
    public void restoreUnlocksStorageManagerOnlyWhenOwned() {
        // With nothing owned yet, the restore query leaves the flag false.
        manager.queryPurchases("inapp", new PurchaseRestoreListener(manager));
        assertFalse(storageBought());

        // After recover_data_price is added as an owned in-app product, the same query sets the
        // flag.
        StandInBilling.addPurchase("inapp", "recover_data_price");
        manager.queryPurchases("inapp", new PurchaseRestoreListener(manager));
        assertTrue(storageBought());
    }

    /** The buy button's flow: unpaid ends in onFailure; a purchase is acknowledged and announced. */
    @Test
    public void purchaseFlowAcknowledgesAndTellsListeners() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // calls[0] counts onFailure and calls[1] counts d; an array lets the anonymous class
        // update them.
        int[] calls = new int[2];
        BillingListener dialog = new BillingListener() {
            @Override
            public void onFailure() {
                calls[0]++;
            }

            @Override
            public void d() {
                calls[1]++;
            }
        };
        // The listener is both registered on the manager and passed to launchPurchase.
        manager.listeners.add(dialog);
        manager.launchPurchase(activity, "recover_data_price", "inapp", dialog);
        assertFalse(storageBought());
        // With nothing bought, the launch ends in exactly one onFailure and leaves the flag unset.
        assertEquals(1, calls[0]);

        StandInBilling.addPurchase("inapp", "recover_data_price");
        manager.launchPurchase(activity, "recover_data_price", "inapp", dialog);
        assertTrue(storageBought());
        // The second launch adds no failure, calls d once and sets the storage flag.
        assertEquals(1, calls[0]);
        assertEquals(1, calls[1]);
    }
}

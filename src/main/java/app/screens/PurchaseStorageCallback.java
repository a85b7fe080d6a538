/*
 * Once billing reports success, stores BUY_MANAGER_STORAGE as true in preferences, recording the
 * purchase as owned.
 */
package app.screens;

import billing.BillingListener;

import app.core.PrefsManager;

public final class PurchaseStorageCallback implements BillingListener {
    @Override
    public final void onSuccess() {
        PrefsManager.getInstance();
        PrefsManager.prefs.putBoolean("BUY_MANAGER_STORAGE", true);
    }
}

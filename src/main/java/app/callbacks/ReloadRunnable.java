package app.callbacks;

import com.game.fast.recycle.master.main.dialog.ManagerStorageBuyDialog;

import app.ui.TabSelectListener;
import app.ui.TabState;

/**
 * Runs once the storage manager purchase is handled: closes the buy dialog and selects the tab
 * that opened it again, which the purchase now unlocks.
 */
public final class ReloadRunnable implements Runnable {
    public final ManagerStorageBuyDialog dialog;
    public final int kind;

    public ReloadRunnable(ManagerStorageBuyDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void run() {
        dialog.dismiss();
        TabState tab = dialog.pendingTab;
        // With no pending tab, the dialog just closes and no tab is selected.
        if (tab != null) {
            // A new TabSelectListener for the tab's owner selects the saved position again.
            new TabSelectListener(tab.owner).onTabSelected(tab.position);
        }
    }
}

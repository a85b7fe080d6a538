/*
 * Switches the main screen's pager when a bottom tab is picked. Each choice is logged, and the
 * second tab is gated behind a storage purchase offer.
 */
package app.ui;

import app.screens.MainActivity;

import com.game.fast.recycle.master.main.dialog.ManagerStorageBuyDialog;

import app.core.Analytics;
import app.core.PrefsManager;
import com.lxj.xpopup.core.PopupInfo;
import widgets.BottomTabBar;

public final class TabSelectListener implements BottomTabBar.OnTabSelectListener {
    public final MainActivity owner;

    public TabSelectListener(MainActivity t) {
        owner = t;
    }

    @Override public final void onTabSelected(int p) {
        MainActivity a = owner;
        switch (p) {
            case 0:
                Analytics.getInstance().logEvent("main_recover");
                a.binding.pager.setCurrentItem(p);
                break;
            case 1:
                Analytics.getInstance().logEvent("main_security");

                // Logged-in users who are neither premium nor have BUY_MANAGER_STORAGE set get the
                // offer dialog instead. The pager is not moved here, and the dialog keeps the
                // wanted tab in pendingTab.
                if (PrefsManager.getInstance().isLoggedIn() && !PrefsManager.isPremium() && !PrefsManager.prefs.getBoolean("BUY_MANAGER_STORAGE", false)) {
                    ManagerStorageBuyDialog d = new ManagerStorageBuyDialog(a);
                    d.pendingTab = new TabState(a, p);
                    PopupInfo config = new PopupInfo();
                    // Touching outside dismisses the offer.
                    config.isDismissOnTouchOutside = Boolean.TRUE;
                    d.popupInfo = config;
                    d.show();
                } else {
                    a.binding.pager.setCurrentItem(p);
                }
                break;
            default:
                // Positions other than 0 and 1 are ignored.
                break;
        }
    }
}

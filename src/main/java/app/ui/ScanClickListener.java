/*
 * Click handler whose kind selects both the action and the class that target is cast to. Kind 0
 * handles exiting from settings, 1 closes a repair dialog, 2 starts a simple photo scan, and any
 * other value opens large-file browsing.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.screens.ProgressActivity;
import app.screens.SettingsActivity;

import com.game.fast.recycle.master.main.dialog.RepairDialog;

import app.storage.ui.HomeActivity;
import app.storage.ui.LargeFileActivity;
import app.storage.ui.ScanActivity;

import optimize.OptimizeActivity;

import app.core.Analytics;
import app.core.PrefsManager;
import app.core.ScanManager;
import app.util.BrowserUtil;

public final class ScanClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ScanClickListener(Object t, int k) { 
        kind = k; 
        target = t; 
    }

    @Override public final void onClick(View v) {
        switch (kind) {
            case 0:
                Context a = (SettingsActivity) target;
                // The exit click is logged before any branch runs.
                Analytics.getInstance().logEvent("exit_click");

                // Rated users go to the store when logged in, or to ProgressActivity otherwise.
                // Unrated users see the rate dialog, opened here with true, unlike the settings
                // rating button.
                if (PrefsManager.getInstance().prefs.getBoolean("IS_RATE", false)) {
                    if (PrefsManager.getInstance().isLoggedIn()) {
                        BrowserUtil.openStore(a);
                    } else {
                        a.startActivity(new Intent(a, ProgressActivity.class));
                    }
                } else {
                    ScanManager.getInstance().showRateDialog(a, true);
                }
                break;
            case 1:
                ((RepairDialog) target).dismiss();
                break;
            case 2:
                HomeActivity d = (HomeActivity) target;
                ScanActivity.start(d, "photoSimpleType");
                // The click is logged only after the scan screen has been started.
                Analytics.getInstance().logEvent("simple_scan_click");
                break;
            default:
                Context b = (OptimizeActivity) target;
                b.startActivity(new Intent(b, LargeFileActivity.class));
                break;
        }
    }
}

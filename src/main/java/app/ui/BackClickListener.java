/*
 * Shared click handler whose kind picks both the action and the class that target is cast to. Kind
 * 0 handles rating from settings, 1 closes a repair dialog, and any other value triggers back
 * navigation on an optimize screen.
 */
package app.ui;

import android.view.View;

import app.screens.SettingsActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.game.fast.recycle.master.R;
import com.game.fast.recycle.master.main.dialog.RepairDialog;

import app.core.PrefsManager;
import app.core.ScanManager;
import optimize.OptimizeActivity;

public final class BackClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public BackClickListener(Object t, int k) { 
        kind = k; 
        target = t; 
    }

    @Override public final void onClick(View v) {
        switch (kind) {
            case 0:
                SettingsActivity a = (SettingsActivity) target;
                // Users who have already rated only get a toast. Everyone else sees the rate
                // dialog, opened here with false.
                if (PrefsManager.getInstance().prefs.getBoolean("IS_RATE", false)) {
                    ToastUtils.showShort(R.string.already_rated);
                } else {
                    ScanManager.getInstance().showRateDialog(a,false);
                }
                break;
            case 1:
                ((RepairDialog) target).dismiss();
                break;
            default:
                ((OptimizeActivity) target).onBackPressed();
                break;
        }
    }
}

/*
 * On each recovered count, reloads the recycle bin list and then shows a success dialog with that
 * count. A new dialog is built for every change, so each delivered value shows its own dialog.
 */
package app.ui;

import androidx.lifecycle.Observer;

import app.screens.RecycleBinActivity;

import com.game.fast.recycle.master.main.dialog.RecoverySuccessDialog;
import com.lxj.xpopup.core.BasePopupView;

import app.core.ScanManager;
import com.lxj.xpopup.core.PopupInfo;

public final class RecoverySuccessObserver implements Observer<Integer> {
    public final RecycleBinActivity owner;

    public RecoverySuccessObserver(RecycleBinActivity t) {
        owner = t;
    }

    @Override public final void onChanged(Integer c) {
        RecycleBinActivity a = owner;
        a.reload();

        ScanManager.getInstance();
        BasePopupView d = new RecoverySuccessDialog(a, c);
        PopupInfo config = new PopupInfo();
        // Touching outside will not close this dialog.
        config.isDismissOnTouchOutside = Boolean.FALSE;
        d.popupInfo = config;
        d.show();
    }
}

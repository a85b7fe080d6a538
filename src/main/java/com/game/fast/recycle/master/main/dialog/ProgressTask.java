/*
 * Raises an UploadingDialog's progress by 12 on each run, capped at 100, and hands the value to
 * ProgressUpdater on the UI thread. It then reposts itself every 3 seconds until 100, when it
 * dismisses the dialog and shows an UploadSuccessDialog that back presses and outside taps cannot
 * close.
 */
package com.game.fast.recycle.master.main.dialog;

import android.app.Activity;

import com.lxj.xpopup.core.PopupInfo;

import com.lxj.xpopup.core.BasePopupView;

import app.core.ScanManager;

public final class ProgressTask implements Runnable {
    public final UploadingDialog dialog;

    public ProgressTask(UploadingDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        UploadingDialog dialog = this.dialog;
        this.dialog.progress +=12;
        // From 0 the values run 12, 24 … 96, then 108 is capped to 100, so the ninth run finishes.
        if (dialog.progress >= 100) {
            dialog.progress = 100;
        }

        ((Activity)dialog.context).runOnUiThread(new ProgressUpdater(this));

        if (this.dialog.progress == 100) {
            this.dialog.handler.removeCallbacks(this);
            this.dialog.dismiss();
            ScanManager.getInstance();
            BasePopupView successDialog = new UploadSuccessDialog(this.dialog.context);
            PopupInfo config = new PopupInfo();
            config.isDismissOnBackPressed = config.isDismissOnTouchOutside = Boolean.FALSE;
            successDialog.popupInfo = config;
            successDialog.show();
        } else {
            dialog.postDelayed(this, 3000L);
        }
    }
}

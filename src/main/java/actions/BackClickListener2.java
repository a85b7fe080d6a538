/*
 * Routes one click by kind: kind 0 treats target as the UploadDialog and dismisses it, and any
 * other kind treats target as the ScanActivity and runs its back handling.
 */
package actions;

import android.view.View;

import app.storage.ui.ScanActivity;

import com.game.fast.recycle.master.main.dialog.UploadDialog;

/** Kind 0: "no thanks" closes the UploadDialog; kind 1: the scan screen's back arrow. */
public final class BackClickListener2 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public BackClickListener2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        // A target of the wrong type for its kind is only caught here, as a ClassCastException
        // when clicked.
        if (kind == 0) {
            ((UploadDialog) target).dismiss();
        } else {
            ((ScanActivity) target).onBackPressed();
        }
    }
}

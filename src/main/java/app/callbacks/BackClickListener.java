package app.callbacks;

import android.view.View;

import com.game.fast.recycle.master.main.dialog.PermissionDialog;

/** The permission dialog's "yes": closes it and tells its listener to confirm (retry). */
public final class BackClickListener implements View.OnClickListener {
    public final PermissionDialog dialog;
    public final int kind;

    public BackClickListener(PermissionDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed before onConfirm runs. kind is not read.
        dialog.dismiss();
        dialog.listener.onConfirm();
    }
}

package app.callbacks;

import android.view.View;

import com.game.fast.recycle.master.main.dialog.PermissionDialog;

/** The permission dialog's "no": closes it and tells its listener to cancel (exit). */
public final class ClickListener implements View.OnClickListener {
    public final PermissionDialog dialog;
    public final int kind;

    public ClickListener(PermissionDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed before onCancel runs. kind is stored but not read here.
        dialog.dismiss();
        dialog.listener.onCancel();
    }
}

/*
 * Answers the splash screen's permission dialog: cancelling finishes the activity, while
 * confirming runs its permission check again.
 */
package app.screens;

import com.game.fast.recycle.master.main.dialog.PermissionDialog;

public final class PermissionCallback implements PermissionDialog.PermissionListener {
    public final SplashActivity activity;

    public PermissionCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel() {
        activity.finish();
    }

    @Override
    public final void onConfirm() {
        activity.checkPermissions();
    }
}

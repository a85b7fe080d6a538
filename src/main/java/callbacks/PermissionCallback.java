package callbacks;

import app.storage.ui.ScanActivity;
import manager.PermissionHelper;

/** All-files access for the scan screen: granted starts the scan, denied closes the screen. */
public final class PermissionCallback implements PermissionHelper.Callback {
    public final ScanActivity activity;

    public PermissionCallback(ScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        activity.init();
    }

    @Override
    public void onDenied() {
        // Without the permission the screen closes rather than staying empty.
        activity.finish();
    }
}

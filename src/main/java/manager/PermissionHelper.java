/*
 * Asks for all-files access. If it is already held, onGranted runs at once. Otherwise a lifecycle
 * observer is registered and the settings page opened, and the first resume after a pause decides
 * between onGranted and onDenied.
 */
package manager;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import permission.PermissionUtils;

/**
 * Asks for all-files access: opens the system page for it and, when the screen comes back,
 * reports whether it was granted.
 */
public class PermissionHelper {
    public static final String PERMISSION = "android.permission.MANAGE_EXTERNAL_STORAGE";

    public interface Callback {
        void onGranted();

        void onDenied();
    }

    public static void request(ComponentActivity activity, Callback callback) {
        if (PermissionUtils.isGranted(activity, PERMISSION)) {
            callback.onGranted();
            return;
        }
        // A newly added observer is brought up to the current state at once, which can deliver
        // onResume immediately. The paused flag makes only a resume after leaving for the settings
        // page count.
        activity.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            private boolean paused;

            @Override
            public void onPause(LifecycleOwner owner) {
                paused = true;
            }

            @Override
            public void onResume(LifecycleOwner owner) {
                if (!paused) {
                    return;
                }
                // Removed before answering, so each request gets one callback.
                activity.getLifecycle().removeObserver(this);
                if (PermissionUtils.isGranted(activity, PERMISSION)) {
                    callback.onGranted();
                } else {
                    callback.onDenied();
                }
            }
        });
        // On API 30 and later this opens the app's own all-files access page; on earlier versions,
        // the app details page.
        Intent intent = Build.VERSION.SDK_INT >= 30
                ? new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, Uri.parse("package:" + activity.getPackageName()))
                : new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + activity.getPackageName()));
        activity.startActivity(intent);
    }
}

package permission;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;

import androidx.core.content.ContextCompat;

/** Whether a permission is held; all-files access is asked of the system on Android 11 and later. */
public class PermissionUtils {

    public static boolean isGranted(Context context, String permission) {
        // All-files access is not a runtime permission, so it is looked up through its app op.
        if ("android.permission.MANAGE_EXTERNAL_STORAGE".equals(permission)) {
            if (Build.VERSION.SDK_INT >= 30) {
                // What Environment.isExternalStorageManager() asks: the app op, else the permission.
                AppOpsManager ops = context.getSystemService(AppOpsManager.class);
                // The NoThrow form returns a mode instead of throwing.
                int mode = ops.unsafeCheckOpNoThrow("android:manage_external_storage", Process.myUid(), context.getPackageName());
                if (mode != AppOpsManager.MODE_DEFAULT) {
                    return mode == AppOpsManager.MODE_ALLOWED;
                }
            }
            // Below API 30, or with the op at MODE_DEFAULT, the answer is whether this permission
            // is granted.
            permission = "android.permission.WRITE_EXTERNAL_STORAGE";
        }
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}

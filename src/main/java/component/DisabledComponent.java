package component;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationManagerCompat;

/**
 * After a reboot, clears any notification the app left. On in the manifest for as long as
 * notifications are not allowed; SplashActivity turns it off once they are.
 */
public class DisabledComponent extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Clears every notification of this app, the ongoing one included, not just one id.
        NotificationManagerCompat.from(context).cancelAll();
    }
}

package component;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import notification.NotificationController;
import notification.NotificationScheduler;

/**
 * After a reboot, shows the app's notifications again and restarts their schedule. Off in the
 * manifest; SplashActivity turns it on once notifications are allowed.
 */
public class EnabledComponent extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // start posts the ongoing notification only while the switch is on and notifications are
        // allowed.
        NotificationController.getInstance(context).start();
        // Creates the scheduler once per process; a later broadcast keeps the existing one.
        if (NotificationScheduler.instance == null) {
            NotificationScheduler.instance = new NotificationScheduler(context);
        }
    }
}

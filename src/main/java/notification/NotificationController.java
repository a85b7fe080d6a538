package notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.game.fast.recycle.master.R;

import app.core.PrefsManager;
import app.screens.SplashActivity;

/**
 * The app's notifications. Each opens SplashActivity with notify_to, which routes to its screen:
 * 0 photo scan, 1 video scan, 2 optimize, 3 app manager, 4 free up space, 5 large files.
 * Nothing is shown while the NOTIFY_SWITCH setting is off or notifications are not allowed.
 */
public class NotificationController {
    public static final String CHANNEL_ID = "recycle_notify";
    public static final int RESIDENT_ID = 1001;
    public static final int PUSH_ID = 1002;
    /** The pushes in turn: {notify_to, text}. */
    private static final int[][] PUSHES = {
            {0, R.string.notify_content_file1}, {1, R.string.notify_content_file2},
            {2, R.string.notify_content_boost1}, {3, R.string.notify_content_app1},
            {4, R.string.notify_content_space1}, {5, R.string.notify_content_clean1}};
    public static NotificationController instance;

    private final Context context;
    private final NotificationManagerCompat manager;
    private boolean started;

    private NotificationController(Context context) {
        this.context = context;
        manager = NotificationManagerCompat.from(context);
        // Creating a channel that already exists again is harmless, so each construction may do
        // it.
        manager.createNotificationChannel(new NotificationChannelCompat.Builder(CHANNEL_ID,
                NotificationManagerCompat.IMPORTANCE_DEFAULT).setName(context.getString(R.string.app_notifications)).build());
    }

    public static synchronized NotificationController getInstance(Context context) {
        if (instance == null) {
            // Keeps the application context, so the singleton holds no activity.
            instance = new NotificationController(context.getApplicationContext());
        }
        return instance;
    }

    /** Shows the ongoing notification, which opens the photo scan. */
    public void start() {
        started = true;
        refresh();
    }

    /** Shows the ongoing notification once started, or removes it while switched off. */
    public void refresh() {
        if (started && isOn()) {
            // Ongoing, so it cannot be swiped away; it opens the photo scan (notify_to 0).
            post(RESIDENT_ID, 0, R.string.notify_content_file1, true);
        } else {
            manager.cancel(RESIDENT_ID);
        }
    }

    /** Shows the next push in turn (NotificationScheduler calls it). */
    public void push() {
        if (!isOn()) {
            return;
        }
        // Saved as index + 1 after wrapping, so the stored value stays 1 to 6 and the pushes
        // cycle, e.g. 6 % 6 = 0.
        int index = PrefsManager.mmkv.decodeInt("NOTIFY_INDEX", 0) % PUSHES.length;
        PrefsManager.mmkv.encode("NOTIFY_INDEX", index + 1);
        post(PUSH_ID, PUSHES[index][0], PUSHES[index][1], false);
    }

    private boolean isOn() {
        // Called before mmkv is read, here and in push, which reads it only after isOn.
        PrefsManager.getInstance();
        return PrefsManager.mmkv.decodeBool("NOTIFY_SWITCH", true) && manager.areNotificationsEnabled();
    }

    private void post(int id, int notifyTo, int text, boolean ongoing) {
        Intent intent = new Intent(context, SplashActivity.class).putExtra("notify_to", notifyTo)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The request code keeps each PendingIntent apart, e.g. 1002 * 10 + 3 = 10023; with
        // FLAG_UPDATE_CURRENT a shared code would replace the extras of the other.
        PendingIntent contentIntent = PendingIntent.getActivity(context, id * 10 + notifyTo, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Notification notification = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(context.getString(text))
                .setContentIntent(contentIntent)
                .setOngoing(ongoing)
                .setAutoCancel(!ongoing)
                .build();
        // The same id replaces the shown notification, so only one push and one ongoing
        // notification are visible at a time.
        manager.notify(id, notification);
    }
}

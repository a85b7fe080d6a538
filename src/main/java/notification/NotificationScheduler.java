/*
 * Keeps an application context so the repeating handler holds no activity. Each run pushes one
 * notification on the main thread.
 */
package notification;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Shows the next push notification every INTERVAL while the app's process lives. */
public class NotificationScheduler implements Runnable {
    public static NotificationScheduler instance;
    public static final long INTERVAL = 2 * 60 * 60 * 1000L;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public NotificationScheduler(Context context) {
        this.context = context.getApplicationContext();
        // The first push comes one INTERVAL (7,200,000 ms, two hours) after construction, and run
        // posts itself again each time.
        handler.postDelayed(this, INTERVAL);
    }

    @Override
    public void run() {
        NotificationController.getInstance(context).push();
        handler.postDelayed(this, INTERVAL);
    }
}

package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** Stands in for firebase-messaging's EnhancedIntentService; a(Intent) is its finishTask(Intent). */
public abstract class EnhancedIntentService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** Ends the work started for intent: the service stops itself. */
    public void a(Intent intent) {
        // Stops at once, unlike the real service, which waits until no task is running.
        stopSelf();
    }
}

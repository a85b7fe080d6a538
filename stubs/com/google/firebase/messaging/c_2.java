package com.google.firebase.messaging;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

/** Stands in for firebase-messaging's WithinAppServiceConnection (c) and its BindRequest (c.a): the intent and the task it completes. */
public final class c_2 {
    private c_2() {
    }

    public static final class a_2 {
        public final Intent a;
        public final TaskCompletionSource<Void> b = new TaskCompletionSource<>();

        public a_2(Intent intent) {
            a = intent;
        }
    }
}

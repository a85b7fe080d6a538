package com.game.fast.recycle.master;

import android.app.Application;

import com.tencent.mmkv.MMKV;

/** The application: opens the preference store before any screen reads it. */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // MMKV must be initialized before any MMKV instance is used, so this comes before any
        // screen.
        MMKV.initialize(this);
        // Registered before any activity starts, so the started count begins at zero.
        registerActivityLifecycleCallbacks(new ResumeCallback());
    }
}

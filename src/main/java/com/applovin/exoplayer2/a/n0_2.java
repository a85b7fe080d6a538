/*
 * Acts as a callback whose meaning depends on which interface method is called: one integer
 * selector and one target object are captured at construction. onComplete treats the target as a
 * RemoteConfigManager and copies matching remote config values into shared preferences. invoke
 * uses the selector to either forward to a_2.P or deliver Metadata to a Player.Listener. apply
 * treats the target as a FileSizeUtil and records every cursor row as dropped. Each method casts
 * the target to a different type, so an instance only works through the method that matches the
 * object it was built with.
 */
package com.applovin.exoplayer2.a;

import android.database.Cursor;
import android.text.TextUtils;

import metrics.DroppedLog;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.core.PrefsManager;
import manager.RemoteConfigManager;

import app.core.FileSizeUtil;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;

import java.util.Iterator;

public final class n0_2 implements com.applovin.exoplayer2.l.p_2.a_2, OnCompleteListener, FileSizeUtil.Function, ListenerSet.Event {
    /**
     * Chooses the branch in invoke: 0 forwards to a_2.P, and any other value delivers the stored
     * Metadata.
     */
    public final int c;
    /**
     * Its type depends on the method called; passing the wrong kind of object raises
     * ClassCastException at the cast.
     */
    public final Object d;

    public n0_2(Object obj, int i) {
        this.c = i;
        this.d = obj;
    }

    @Override
    public final void onComplete(Task task) {
        RemoteConfigManager configManager = (RemoteConfigManager) this.d;
        Iterator<String> it;
        String next;
        String value;
        // getClass() throws NullPointerException when no manager was captured, before the task
        // result is read.
        configManager.getClass();
        // On a failed fetch nothing is written, so values stored earlier stay in preferences.
        if (task.isSuccessful()) {
            it = configManager.config.getAll().keySet().iterator();

            while (it.hasNext()) {
                next = it.next();
                // Keys are matched case-insensitively by substring. If several keys contain
                // "ad_config", each one overwrites AD_CONFIG_KEY, so the key iterated last wins.
                if (next.toLowerCase().contains("ad_config")) {
                    value = configManager.config.getString(next);
                    // TextUtils.isEmpty also treats null as empty, so missing values never replace
                    // a stored config.
                    if (!TextUtils.isEmpty(value)) {
                        PrefsManager.getInstance().getClass();
                        PrefsManager.prefs.putString("AD_CONFIG_KEY", value);
                    }
                } else if (next.toLowerCase().contains("referrer_config")) {
                    value = configManager.config.getString(next);
                    if (!value.isEmpty()) {
                        PrefsManager prefsManager = PrefsManager.getInstance();
                        // The referrer value is stored lowercased; for example, "Organic" is saved
                        // as "organic".
                        value = value.toLowerCase();
                        prefsManager.getClass();
                        PrefsManager.prefs.putString("REFERRER_CONFIG", value);
                    }
                }
            }
        }
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.c) {
            case 0:
                a_2.P((b_2.a_2) this.d, (b_2) obj);
                return;
            default:
                ((Player.Listener) obj).onMetadata((Metadata) this.d);
                return;
        }
    }

    @Override
    public final Object apply(Object obj) {
        FileSizeUtil fileSizeUtil = (FileSizeUtil) this.d;
        DroppedLog.Reason status;
        String string;
        Cursor cursor = (Cursor) obj;
        fileSizeUtil.getClass();
        // Each row gives an int id from column 0 and a string from column 1, and both are recorded
        // with reason MAX_RETRIES_REACHED. An empty cursor records nothing.
        while (cursor.moveToNext()) {
            string = cursor.getString(1);
            status = DroppedLog.Reason.MAX_RETRIES_REACHED;
            obj = Integer.valueOf(cursor.getInt(0));
            fileSizeUtil.recordDropped((int) obj, status, string);
        }
        // The result is always null; the method only matters for its recordDropped side effects.
        return null;
    }
}

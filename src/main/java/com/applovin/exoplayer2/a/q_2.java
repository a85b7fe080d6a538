/*
 * Captures a selector and one target, which each interface method casts to a different type.
 * onRefresh only null-checks a ResultsController. onPaidEvent reports ad revenue through an
 * AdManager. invoke uses the selector to forward to a_2.I or to deliver a VideoSize to a
 * Player.Listener. onComplete cancels a ScheduledFuture once the task finishes.
 */
package com.applovin.exoplayer2.a;

import ad.manager.AdManager;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.core.ResultsController;

import java.util.concurrent.ScheduledFuture;

public final class q_2 implements com.applovin.exoplayer2.l.p_2.a_2, OnPaidEventListener, SwipeRefreshLayout.OnRefreshListener, ListenerSet.Event, OnCompleteListener {
    public final int c;
    public final Object d;

    public q_2(Object obj, int i) {
        this.c = i;
        this.d = obj;
    }

    @Override
    public final void onRefresh() {
        ((ResultsController) this.d).getClass();
    }

    /**
     * Every paid event is reported with the fixed type "TYPE_NATIVE", whichever ad triggered it.
     */
    @Override
    public final void onPaidEvent(@NonNull AdValue adValue) {
        ((AdManager) this.d).reportImpressionRevenue(adValue, "TYPE_NATIVE");
    }

    @Override
    public final void invoke(Object obj) {
        // 0 forwards to a_2.I; any other value sends the stored VideoSize to the listener.
        switch (this.c) {
            case 0:
                a_2.I((b_2.a_2) this.d, (b_2) obj);
                return;
            default:
                ((Player.Listener) obj).onVideoSizeChanged((VideoSize) this.d);
                return;
        }
    }

    /**
     * Runs on success, failure or cancellation alike. Passing false lets a scheduled task that is
     * already running finish, while one that has not started yet is dropped.
     */
    @Override
    public final void onComplete(Task task) {
        ((ScheduledFuture) this.d).cancel(false);
    }
}

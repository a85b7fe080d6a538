package com.applovin.exoplayer2.a;

import ad.manager.AdManager;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import core.ResultsController;

import j9.j0_2;
import j9.r1_2;

import java.util.concurrent.ScheduledFuture;

import kb.e_2;

/**
 * The tag c picks the invoke branch only; every other callback casts d to its own type, so d must
 * match the callback in use.
 */
public final class q_2 implements com.applovin.exoplayer2.l.p_2.a_2, kb.l_2, SwipeRefreshLayout.f_2, j0_2.e_2, gb.q_2.a_2, com.google.android.exoplayer2.source.rtsp.b_2.a_2, OnCompleteListener {
    public final int c;
    public final Object d;

    public q_2(Object obj, int i) {
        this.c = i;
        this.d = obj;
    }

    @Override
    public final void a() {
        ((ResultsController) this.d).getClass();
    }

    @Override
    public final void b(e_2 adValue) {
        ((AdManager) this.d).reportImpressionRevenue(adValue, "TYPE_NATIVE");
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.c) {
            case 0:
                a_2.I((b_2.a_2) this.d, (b_2) obj);
                return;
            default:
                ((r1_2.c_2) obj).a((hb.r_2) this.d);
                return;
        }
    }

    @Override
    public final void onComplete(Task task) {
        ((ScheduledFuture) this.d).cancel(false);
    }
}

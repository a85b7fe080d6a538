/*
 * Captures one selector and one target so that the same object can act as a task continuation, a
 * runnable step, a listener event and a component factory. then ignores its input and returns an
 * already completed task that holds the captured object. execute calls i.a() on an e9.m_2. invoke
 * chooses between a_2.m and delivering a cue list through onCues. f either returns the captured
 * object or builds one through RemoteConfigRegistrar.a.
 */
package com.applovin.exoplayer2.a;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

import ia.e0_2;

import j9.r1_2;

import java.util.List;

import mf.e_2;

public final class o0_2 implements com.applovin.exoplayer2.l.p_2.a_2, g9.b_2.a_2, gb.q_2.a_2, e0_2.a_2, SuccessContinuation, e_2 {
    public final int c;
    public final Object d;

    public o0_2(Object obj, int i) {
        this.c = i;
        this.d = obj;
    }

    @Override
    public final Task then(Object obj) {
        com.google.firebase.remoteconfig.internal.b_2.a_2 result = (com.google.firebase.remoteconfig.internal.b_2.a_2) this.d;
        hg.f_2 input = (hg.f_2) obj;
        int[] unusedStatic = com.google.firebase.remoteconfig.internal.b_2.j;
        // The incoming value is never used; the continuation always completes successfully with
        // the object captured at construction.
        return Tasks.forResult(result);
    }

    @Override
    public final Object execute() {
        e9.m_2 instance = (e9.m_2) this.d;
        instance.i.a();
        // Always returns null; only the call on field i matters.
        return null;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.c) {
            case 0:
                a_2.m((b_2.a_2) this.d, (b_2) obj);
                return;
            default:
                ((r1_2.c_2) obj).onCues((List) this.d);
                return;
        }
    }

    @Override
    public final Object f(mf.x_2 container) {
        // Selector 0 returns the captured object unchanged. Every other value passes it, as an
        // mf.w_2, together with the container to RemoteConfigRegistrar.a.
        switch (this.c) {
            default:
                return RemoteConfigRegistrar.a((mf.w_2) this.d, container);
            case 0:
                return this.d;
        }
    }
}

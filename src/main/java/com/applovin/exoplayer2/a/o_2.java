/*
 * Captures a selector and two targets. Method a expands one track group into a list with one entry
 * per track. invoke uses the selector to forward to a_2.R, pass the second target to a listener's
 * e method, or only null-check the listener.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.c.e_2;
import com.google.common.collect.l0_2;
import com.google.common.collect.m0_2;
import com.google.common.collect.t_2;

import db.k_2;

import ia.r0_2;

import j9.n1_2;

public final class o_2 implements com.applovin.exoplayer2.l.p_2.a_2, gb.q_2.a_2, k_2.g_2.a_2 {
    public final int c;
    public final Object d;
    public final Object e;

    public o_2(int i, Object obj, Object obj2) {
        this.c = i;
        this.d = obj;
        this.e = obj2;
    }

    @Override
    public final m0_2 a(int groupIndex, r0_2 group, int[] support) {
        int trackIndex = 0;
        k_2.c_2 parameters = (k_2.c_2) this.d;
        String argument = (String) this.e;
        l0_2<Integer> unusedOrdering = k_2.j;
        t_2.b_2 unusedStatic = t_2.d;
        t_2.a_2 builder = new t_2.a_2<>();
        // Builds one k_2.f_2 per track, from index 0 to group.c - 1, each with that track's
        // support value. support must hold at least group.c entries, or an
        // ArrayIndexOutOfBoundsException is thrown. For example, group.c = 3 yields entries for
        // tracks 0, 1 and 2 in that order.
        while (trackIndex < group.c) {
            builder.c(new k_2.f_2(groupIndex, group, trackIndex, parameters, support[trackIndex], argument));
            trackIndex++;
        }
        return builder.e();
    }

    @Override
    public final void invoke(Object obj) {
        // 0 forwards to a_2.R, 1 passes e to the listener's e method, and any other value only
        // checks that the listener is non-null.
        switch (this.c) {
            case 0:
                a_2.R((b_2.a_2) this.d, (e_2) this.e, (b_2) obj);
                return;
            case 1:
                ((k9.b_2) obj).e((n1_2) this.e);
                return;
            default:
                ((k9.b_2) obj).getClass();
                return;
        }
    }
}

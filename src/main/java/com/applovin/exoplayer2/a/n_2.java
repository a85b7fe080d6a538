/*
 * Captures a selector and two targets so that one object can serve either as an activity-created
 * callback or as a listener event. The activity callback hands both targets and the new activity
 * to d_2.b. The selector decides what invoke does with the listener.
 */
package com.applovin.exoplayer2.a;

import android.app.Activity;

import com.applovin.exoplayer2.ak_2;
import com.applovin.impl.mediation.debugger.ui.a.d_2;
import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;

public final class n_2 implements com.applovin.exoplayer2.l.p_2.a_2, com.applovin.impl.sdk.utils.b_2.a_2, gb.q_2.a_2 {
    public final int c;
    public final Object d;
    public final Object e;

    public n_2(int i, Object obj, Object obj2) {
        this.c = i;
        this.d = obj;
        this.e = obj2;
    }

    @Override
    public final void onActivityCreated(Activity activity) {
        // The activity is cast to MaxDebuggerAdUnitDetailActivity, so any other activity type
        // raises ClassCastException.
        d_2.b((com.applovin.impl.mediation.debugger.b.a.a_2) this.d, (com.applovin.impl.sdk.o_2) this.e, (MaxDebuggerAdUnitDetailActivity) activity);
    }

    @Override
    public final void invoke(Object obj) {
        // Case 0 forwards both stored targets plus the listener to a_2.g0; any other value only
        // checks that the listener is non-null.
        switch (this.c) {
            case 0:
                a_2.g0((b_2.a_2) this.d, (ak_2) this.e, (b_2) obj);
                return;
            default:
                ((k9.b_2) obj).getClass();
                return;
        }
    }
}

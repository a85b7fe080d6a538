/*
 * Holds two targets with no selector, and each method casts them to its own types. a reports a
 * billing result to an optional BillingCallback. The two-argument invoke forwards to a_2.M with
 * the flags. onActivityCreated passes both targets and the new activity to d_2.d. The one-argument
 * invoke calls the listener's d method with both targets.
 */
package com.applovin.exoplayer2.a;

import android.app.Activity;

import billing.BillingCallback;

import com.applovin.exoplayer2.an;
import com.applovin.impl.mediation.debugger.ui.a.d_2;
import com.applovin.mediation.MaxDebuggerAdUnitWaterfallsListActivity;

public final class x_2 implements com.applovin.exoplayer2.l.p_2.b_2, com.applovin.impl.sdk.utils.b_2.a_2, gb.q_2.a_2 {
    public final Object c;
    public final Object d;

    public x_2(Object obj, Object obj2) {
        this.c = obj;
        this.d = obj2;
    }

    public final void a(com.android.billingclient.api.f_2 result) {
        BillingCallback callback = (BillingCallback) this.c;
        // Only response code 0 counts as success; any other code calls onFailure. When no callback
        // was captured, the result is dropped silently.
        if (result.a == 0) {
            if (callback != null) {
                callback.onSuccess();
            }
            return;
        }
        if (callback != null) {
            callback.onFailure();
        }
    }

    @Override
    public final void invoke(Object obj, com.applovin.exoplayer2.l.m_2 flags) {
        a_2.M((a_2) this.c, (an) this.d, (b_2) obj, flags);
    }

    @Override
    public final void onActivityCreated(Activity activity) {
        // The activity is cast to MaxDebuggerAdUnitWaterfallsListActivity, so any other activity
        // type raises ClassCastException.
        d_2.d((com.applovin.impl.mediation.debugger.b.a.a_2) this.c, (com.applovin.impl.sdk.o_2) this.d, (MaxDebuggerAdUnitWaterfallsListActivity) activity);
    }

    @Override
    public final void invoke(Object obj) {
        k9.b_2.a_2 eventData = (k9.b_2.a_2) this.c;
        ia.u_2 mediaData = (ia.u_2) this.d;
        ((k9.b_2) obj).d(eventData, mediaData);
    }
}

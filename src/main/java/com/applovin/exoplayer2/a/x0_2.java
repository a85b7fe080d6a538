/*
 * Forwards a listener event using a selector and two targets. Selector 0 passes an Exception to
 * a_2.T, 1 passes an an.a_2 to a_2.u, and any other value only checks that the listener is a
 * non-null AnalyticsListener.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.an;

public final class x0_2 implements com.applovin.exoplayer2.l.p_2.a_2, com.google.android.exoplayer2.util.ListenerSet.Event {
    public final int c;
    public final Object d;
    public final Object e;

    public x0_2(int i, Object obj, Object obj2) {
        this.c = i;
        this.d = obj;
        this.e = obj2;
    }

    @Override
    public final void invoke(Object obj) {
        // The second target is cast to Exception or to an.a_2 depending on the selector, so it
        // must match the selector used at construction.
        switch (this.c) {
            case 0:
                a_2.T((b_2.a_2) this.d, (Exception) this.e, (b_2) obj);
                return;
            case 1:
                a_2.u((b_2.a_2) this.d, (an.a_2) this.e, (b_2) obj);
                return;
            default:
                ((com.google.android.exoplayer2.analytics.AnalyticsListener) obj).getClass();
                return;
        }
    }
}

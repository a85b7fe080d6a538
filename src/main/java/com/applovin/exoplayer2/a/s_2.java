/*
 * Forwards a listener event using a selector and two targets. Selector 0 passes the first target,
 * the string and the listener to a_2.E; any other value only checks that the listener is a
 * non-null AnalyticsListener.
 */
package com.applovin.exoplayer2.a;

public final class s_2 implements com.applovin.exoplayer2.l.p_2.a_2, com.google.android.exoplayer2.util.ListenerSet.Event {
    public final int c;
    public final Object d;
    public final Object e;

    public s_2(int i, Object obj, Object obj2) {
        this.c = i;
        this.d = obj;
        this.e = obj2;
    }

    @Override
    public final void invoke(Object obj) {
        // In the default branch the cast raises ClassCastException if a listener that is not an
        // AnalyticsListener is passed.
        switch (this.c) {
            case 0:
                a_2.E((b_2.a_2) this.d, (String) this.e, (b_2) obj);
                return;
            default:
                ((com.google.android.exoplayer2.analytics.AnalyticsListener) obj).getClass();
                return;
        }
    }
}

/*
 * Holds three targets with no selector and forwards them unchanged. onClick passes them, with the
 * clicked source and item, to d_2.c. invoke passes them, with the listener, to a_2.l.
 */
package com.applovin.exoplayer2.a;

import com.applovin.impl.mediation.debugger.ui.d.c_2;
import com.applovin.impl.mediation.debugger.ui.d.d_2;

import java.util.List;

public final class v implements com.applovin.exoplayer2.l.p_2.a_2, d_2.a_2 {
    /**
     * The same three fields are cast to different types in each method, so an instance only works
     * through the method whose types it was built with.
     */
    public final Object c;
    public final Object d;
    public final Object e;

    public v(Object obj, Object obj2, Object obj3) {
        this.c = obj;
        this.d = obj2;
        this.e = obj3;
    }

    @Override
    public final void onClick(com.applovin.impl.mediation.debugger.ui.d.a_2 source, c_2 item) {
        com.applovin.impl.mediation.debugger.ui.a.d_2.c((com.applovin.impl.mediation.debugger.ui.a.d_2) this.c, (List) this.d, (com.applovin.impl.sdk.o_2) this.e, source, item);
    }

    @Override
    public final void invoke(Object obj) {
        a_2.l((b_2.a_2) this.c, (com.applovin.exoplayer2.v) this.d, (com.applovin.exoplayer2.c.h_2) this.e, (b_2) obj);
    }
}

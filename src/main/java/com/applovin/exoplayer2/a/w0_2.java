/*
 * Captures a selector and one target. then turns the Bundle from a finished task into a string,
 * either registration_id or unregistered, or else throws an IOException that describes the
 * failure. invoke uses the selector to forward to a_2.q or to hand a value taken from an o1_2 to
 * the listener's l0 method.
 */
package com.applovin.exoplayer2.a;

import android.os.Bundle;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import j9.d0_2;
import j9.o1_2;
import j9.r1_2;

import java.io.IOException;

public final class w0_2 implements com.applovin.exoplayer2.l.p_2.a_2, gb.q_2.a_2, Continuation {
    public final int c;
    public final Object d;

    public w0_2(Object obj, int i) {
        this.c = i;
        this.d = obj;
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) throws Exception {
        dg.m_2 target = (dg.m_2) this.d;
        target.getClass();
        // getResult(IOException.class) rethrows an IOException from a failed task as is; other
        // task failures are raised wrapped by the Tasks library.
        Bundle bundle = (Bundle) ((Task<?>) task).getResult(IOException.class);
        if (bundle == null) {
            throw new IOException("SERVICE_NOT_AVAILABLE");
        }
        // The lookup order is registration_id, then unregistered, then error. For example, error
        // "RST" throws INSTANCE_ID_RESET, error "TIMEOUT" throws IOException("TIMEOUT"), and a
        // bundle with none of these keys throws SERVICE_NOT_AVAILABLE.
        String string = bundle.getString("registration_id");
        if (string == null) {
            string = bundle.getString("unregistered");
            if (string == null) {
                String string2 = bundle.getString("error");
                if ("RST".equals(string2)) {
                    throw new IOException("INSTANCE_ID_RESET");
                }
                if (string2 != null) {
                    throw new IOException(string2);
                }
                bundle.toString();
                new Throwable();
                throw new IOException("SERVICE_NOT_AVAILABLE");
            }
        }
        return string;
    }

    @Override
    public final void invoke(Object obj) {
        // 0 forwards to a_2.q; any other value reads i.d from the o1_2 target and passes it to l0.
        switch (this.c) {
            case 0:
                a_2.q((b_2.a_2) this.d, (b_2) obj);
                return;
            default:
                int unusedStatic = d0_2.l0;
                ((r1_2.c_2) obj).l0(((o1_2) this.d).i.d);
                return;
        }
    }
}

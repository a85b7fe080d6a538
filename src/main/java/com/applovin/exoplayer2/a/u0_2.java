/*
 * Captures a selector and two targets. Method a turns a billing purchase query result into either
 * purchase handling or a failure callback on the captured BillingCallback. invoke uses the
 * selector to choose among three listener actions.
 */
package com.applovin.exoplayer2.a;

import billing.BillingCallback;

import com.android.billingclient.api.i_2;

import java.util.ArrayList;

import m9.e_2;

public final class u0_2 implements com.applovin.exoplayer2.l.p_2.a_2, i_2, gb.q_2.a_2 {
    public final int c;
    public final Object d;
    public final Object e;

    public u0_2(int i, Object obj, Object obj2) {
        this.c = i;
        this.d = obj;
        this.e = obj2;
    }

    @Override
    public final void a(com.android.billingclient.api.f_2 result, ArrayList purchaseList) {
        BillingCallback callback = (BillingCallback) this.d;
        // Success requires response code 0 and a non-empty list, so code 0 with no purchases
        // counts as a failure. Purchases go to the static handlePurchases, but only when a
        // callback was supplied.
        if (result.a == 0 && !purchaseList.isEmpty()) {
            if (callback != null) {
                BillingCallback.handlePurchases(purchaseList);
                return;
            }
            return;
        }
        if (callback != null) {
            callback.onFailure();
        }
    }

    @Override
    public final void invoke(Object obj) {
        // 0 forwards the exception to a_2.o, 2 only null-checks, and every other value, including
        // 1, passes e to the listener's b method.
        switch (this.c) {
            case 0:
                a_2.o((b_2.a_2) this.d, (Exception) this.e, (b_2) obj);
                return;
            case 2:
                ((k9.b_2) obj).getClass();
                return;
            default:
                ((k9.b_2) obj).b((e_2) this.e);
                return;
        }
    }
}

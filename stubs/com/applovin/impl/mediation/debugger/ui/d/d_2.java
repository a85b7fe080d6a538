// Stands in for AppLovin SDK's mediation debugger list (com.applovin.impl.mediation.debugger.ui.d.d) and its item click callback (a_2).
package com.applovin.impl.mediation.debugger.ui.d;

public class d_2 {
    public interface a_2 {
        void onClick(com.applovin.impl.mediation.debugger.ui.d.a_2 source, c_2 item);
    }
}

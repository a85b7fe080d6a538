// Stands in for AppLovin SDK's mediation debugger list adapter (com.applovin.impl.mediation.debugger.ui.d.a).
package com.applovin.impl.mediation.debugger.ui.d;

public class a_2 {
}

// Stands in for AppLovin SDK's mediation debugger ad unit (com.applovin.impl.mediation.debugger.b.a.a).
package com.applovin.impl.mediation.debugger.b.a;

public final class a_2 {
}

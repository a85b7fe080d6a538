// Stands in for AppLovin SDK's mediation debugger list item (com.applovin.impl.mediation.debugger.ui.d.c).
package com.applovin.impl.mediation.debugger.ui.d;

public class c_2 {
}

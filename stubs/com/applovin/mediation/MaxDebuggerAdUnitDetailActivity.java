// Stands in for AppLovin SDK's MaxDebuggerAdUnitDetailActivity (a mediation debugger screen, never opened).
package com.applovin.mediation;

import android.app.Activity;

public class MaxDebuggerAdUnitDetailActivity extends Activity {
}

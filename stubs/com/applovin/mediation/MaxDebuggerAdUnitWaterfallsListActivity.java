// Stands in for AppLovin SDK's MaxDebuggerAdUnitWaterfallsListActivity (a mediation debugger screen, never opened).
package com.applovin.mediation;

import android.app.Activity;

public class MaxDebuggerAdUnitWaterfallsListActivity extends Activity {
}

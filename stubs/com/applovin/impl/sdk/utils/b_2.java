// Stands in for AppLovin SDK's activity lifecycle helper (com.applovin.impl.sdk.utils.b) and its callback (a_2).
package com.applovin.impl.sdk.utils;

import android.app.Activity;

public final class b_2 {
    public interface a_2 {
        void onActivityCreated(Activity activity);
    }
}

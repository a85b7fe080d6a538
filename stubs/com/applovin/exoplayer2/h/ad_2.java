// Stands in for AppLovin's repackaged ExoPlayer TrackGroup (com.applovin.exoplayer2.h.ad) and its bundle decoder b.
package com.applovin.exoplayer2.h;

import android.os.Bundle;

import com.applovin.exoplayer2.g_2;

public final class ad_2 implements g_2 {
    public final Bundle bundle;

    private ad_2(Bundle bundle) {
        this.bundle = bundle;
    }

    public static ad_2 b(Bundle bundle) {
        return new ad_2(bundle);
    }
}

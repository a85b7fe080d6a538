package com.applovin.exoplayer2;

import android.os.Bundle;

/** Stands in for an AppLovin repackaged-ExoPlayer bundle type (obfuscated p) and its static decoder b. */
public final class p_2 implements g_2 {
    public final Bundle bundle;

    private p_2(Bundle bundle) {
        this.bundle = bundle;
    }

    public static p_2 b(Bundle bundle) {
        return new p_2(bundle);
    }
}

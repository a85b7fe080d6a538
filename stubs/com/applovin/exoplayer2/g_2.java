package com.applovin.exoplayer2;

import android.os.Bundle;

/** Stands in for AppLovin's repackaged ExoPlayer Bundleable (obfuscated g) and its Creator (g.a). */
public interface g_2 {
    interface a_2<T extends g_2> {
        T fromBundle_2(Bundle bundle);
    }
}

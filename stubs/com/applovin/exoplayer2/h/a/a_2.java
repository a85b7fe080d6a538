package com.applovin.exoplayer2.h.a;

import android.os.Bundle;

import com.applovin.exoplayer2.g_2;

/** Stands in for AppLovin's repackaged ExoPlayer AdPlaybackState (obfuscated h.a.a) and its nested a with decoder b. */
public final class a_2 {
    public static final class a_3 implements g_2 {
        public final Bundle bundle;

        private a_3(Bundle bundle) {
            this.bundle = bundle;
        }

        public static a_3 b(Bundle bundle) {
            return new a_3(bundle);
        }
    }
}

package com.applovin.exoplayer2.h;

/**
 * Stand-in for AppLovin's repackaged ExoPlayer BundledExtractorsAdapter (com.applovin.exoplayer2.h.u):
 * a_2.b wraps an ExtractorsFactory as a ProgressiveMediaExtractor.
 */
public final class u_2 implements s_2 {
    public final com.applovin.exoplayer2.e.l_2 extractorsFactory;

    public u_2(com.applovin.exoplayer2.e.l_2 extractorsFactory) {
        this.extractorsFactory = extractorsFactory;
    }

    public static final class a_2 {
        private a_2() {
        }

        public static s_2 b(com.applovin.exoplayer2.e.l_2 extractorsFactory) {
            return new u_2(extractorsFactory);
        }
    }
}

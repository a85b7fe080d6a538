package com.applovin.exoplayer2.h;

/**
 * Stand-in for AppLovin's repackaged ExoPlayer ProgressiveMediaExtractor (com.applovin.exoplayer2.h.s)
 * and its Factory (a_2); the app never plays media through it.
 */
public interface s_2 {
    /** ProgressiveMediaExtractor.Factory. */
    interface a_2 {
        s_2 createProgressiveMediaExtractor();
    }
}

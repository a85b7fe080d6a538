package com.applovin.exoplayer2.e;

/** Stand-in for AppLovin's repackaged ExoPlayer ExtractorsFactory (com.applovin.exoplayer2.e.l). */
public interface l_2 {
}

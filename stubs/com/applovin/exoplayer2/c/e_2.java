// Stands in for AppLovin's repackaged ExoPlayer DecoderCounters (com.applovin.exoplayer2.c.e).
package com.applovin.exoplayer2.c;

public final class e_2 {
}

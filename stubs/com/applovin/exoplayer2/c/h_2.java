// Stands in for AppLovin's repackaged ExoPlayer DecoderReuseEvaluation (com.applovin.exoplayer2.c.h).
package com.applovin.exoplayer2.c;

public final class h_2 {
}

// Stands in for AppLovin's repackaged ExoPlayer SubtitleOutputBuffer (com.applovin.exoplayer2.i.k).
package com.applovin.exoplayer2.i;

public class k_2 extends com.applovin.exoplayer2.c.i_2 {
}

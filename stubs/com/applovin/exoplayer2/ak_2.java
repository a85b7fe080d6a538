// Stands in for AppLovin's repackaged ExoPlayer PlaybackParameters (com.applovin.exoplayer2.ak).
package com.applovin.exoplayer2;

public final class ak_2 {
}

// Stands in for AppLovin's repackaged ExoPlayer Format (com.applovin.exoplayer2.v).
package com.applovin.exoplayer2;

public final class v {
}

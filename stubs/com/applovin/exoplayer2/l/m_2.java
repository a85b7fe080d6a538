// Stands in for AppLovin's repackaged ExoPlayer FlagSet (com.applovin.exoplayer2.l.m).
package com.applovin.exoplayer2.l;

public final class m_2 {
}

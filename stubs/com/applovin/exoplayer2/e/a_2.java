// Stands in for AppLovin's repackaged ExoPlayer BinarySearchSeeker (com.applovin.exoplayer2.e.a) and its SeekTimestampConverter (d_2).
package com.applovin.exoplayer2.e;

public abstract class a_2 {
    public interface d_2 {
        long timeUsToTargetTime(long timeUs);
    }
}

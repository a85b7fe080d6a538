// Stands in for AppLovin's repackaged ExoPlayer FlacStreamMetadata (com.applovin.exoplayer2.e.p): a gives the sample number at a time.
package com.applovin.exoplayer2.e;

public class p_2 {
    public int sampleRate;
    public long totalSamples;

    public long a(long timeUs) {
        return Math.max(0, Math.min(timeUs * sampleRate / 1000000L, totalSamples - 1));
    }
}

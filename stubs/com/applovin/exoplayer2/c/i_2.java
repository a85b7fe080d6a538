// Stands in for AppLovin's repackaged ExoPlayer DecoderOutputBuffer (com.applovin.exoplayer2.c.i) and its Owner (a_2).
package com.applovin.exoplayer2.c;

public class i_2 {
    public interface a_2 {
        void releaseOutputBuffer(i_2 buffer);
    }
}

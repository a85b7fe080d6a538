// Stands in for AppLovin's repackaged ExoPlayer SimpleSubtitleDecoder (com.applovin.exoplayer2.i.d): a takes back an output buffer.
package com.applovin.exoplayer2.i;

public class d_2 {
    public void a(k_2 buffer) {
    }
}

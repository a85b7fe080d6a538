package com.applovin.exoplayer2.a;

/**
 * Stand-in for AppLovin's repackaged ExoPlayer AnalyticsCollector (com.applovin.exoplayer2.a.a,
 * R8 name a_2): the static lambda bodies the merged classes call. The player is never run, so
 * each only hands the event to nobody.
 */
public final class a_2 {
    private a_2() {
    }

    public static void I(b_2.a_2 eventTime, b_2 listener) {
    }
}

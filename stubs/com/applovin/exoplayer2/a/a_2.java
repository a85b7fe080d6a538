package com.applovin.exoplayer2.a;

/**
 * Stand-in for AppLovin's repackaged ExoPlayer AnalyticsCollector (com.applovin.exoplayer2.a.a,
 * R8 name a_2): the static lambda bodies the merged classes call. The player is never run, so
 * each only hands the event to nobody.
 */
public final class a_2 {
    private a_2() {
    }

    public static void E(b_2.a_2 eventTime, String decoderName, b_2 listener) {
    }

    public static void I(b_2.a_2 eventTime, b_2 listener) {
    }

    public static void T(b_2.a_2 eventTime, Exception error, b_2 listener) {
    }

    public static void u(b_2.a_2 eventTime, com.applovin.exoplayer2.an.a_2 commands, b_2 listener) {
    }

    public static void x(b_2.a_2 eventTime, Exception error, b_2 listener) {
    }
}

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

    public static void P(b_2.a_2 eventTime, b_2 listener) {
    }

    public static void T(b_2.a_2 eventTime, Exception error, b_2 listener) {
    }

    public static void u(b_2.a_2 eventTime, com.applovin.exoplayer2.an.a_2 commands, b_2 listener) {
    }

    public static void x(b_2.a_2 eventTime, Exception error, b_2 listener) {
    }

    public static void g0(b_2.a_2 eventTime, com.applovin.exoplayer2.ak_2 parameters, b_2 listener) {
    }

    public static void h(b_2.a_2 eventTime, b_2 listener) {
    }

    public static void j0(b_2.a_2 eventTime, com.applovin.exoplayer2.c.e_2 counters, b_2 listener) {
    }

    public static void l(b_2.a_2 eventTime, com.applovin.exoplayer2.v format, com.applovin.exoplayer2.c.h_2 evaluation, b_2 listener) {
    }

    public static void m(b_2.a_2 eventTime, b_2 listener) {
    }

    public static void o(b_2.a_2 eventTime, Exception error, b_2 listener) {
    }

    public static void q(b_2.a_2 eventTime, b_2 listener) {
    }

    public static void M(a_2 collector, com.applovin.exoplayer2.an player, b_2 listener, com.applovin.exoplayer2.l.m_2 flags) {
    }

    public static void R(b_2.a_2 eventTime, com.applovin.exoplayer2.c.e_2 counters, b_2 listener) {
    }
}

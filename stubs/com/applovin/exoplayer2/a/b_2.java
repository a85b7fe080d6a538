package com.applovin.exoplayer2.a;

/**
 * Stand-in for AppLovin's repackaged ExoPlayer AnalyticsListener (com.applovin.exoplayer2.a.b, R8
 * name b_2) and its EventTime (b_2.a_2); no callbacks are called by the app.
 */
public interface b_2 {
    /** AnalyticsListener.EventTime. */
    final class a_2 {
    }
}

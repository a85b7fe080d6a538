package com.applovin.exoplayer2.l;

/**
 * Stand-in for AppLovin's repackaged ExoPlayer ListenerSet (com.applovin.exoplayer2.l.p, R8 name
 * p_2): only its Event interface, which the merged lambda classes implement.
 */
public final class p_2 {
    private p_2() {
    }

    /** ListenerSet.Event: one listener call. */
    public interface a_2<T> {
        void invoke(T listener);
    }
}

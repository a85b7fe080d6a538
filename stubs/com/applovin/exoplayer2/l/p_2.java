package com.applovin.exoplayer2.l;

/**
 * Stand-in for AppLovin's repackaged ExoPlayer ListenerSet (com.applovin.exoplayer2.l.p, R8 name
 * p_2): its Event and IterationFinishedEvent interfaces, which the merged lambda classes
 * implement.
 */
public final class p_2 {
    private p_2() {
    }

    /** ListenerSet.Event: one listener call. */
    public interface a_2<T> {
        void invoke(T listener);
    }

    /** ListenerSet.IterationFinishedEvent: called with the flags of the events just sent. */
    public interface b_2<T> {
        void invoke(T listener, m_2 flags);
    }
}

package com.applovin.exoplayer2;

/**
 * Stand-in for AppLovin's repackaged ExoPlayer Player (com.applovin.exoplayer2.an): only its
 * Commands type (a_2), which a merged lambda class passes on.
 */
public final class an {
    private an() {
    }

    /** Player.Commands. */
    public static final class a_2 {
    }
}

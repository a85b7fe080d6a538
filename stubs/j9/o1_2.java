// Stands in for ExoPlayer's PlaybackInfo (R8 name j9.o1): its TrackSelectorResult (i) with the tracks (d).
package j9;

import com.google.android.exoplayer2.Tracks;

public final class o1_2 {
    public final a_2 i = new a_2();

    public static final class a_2 {
        /**
         * Always empty here, while ExoPlayer holds the tracks the selector chose.
         */
        public final Tracks d = Tracks.EMPTY;
    }
}

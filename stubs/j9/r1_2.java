// Stands in for ExoPlayer's Player (R8 name j9.r1) and its Listener (c_2); every callback does nothing.
package j9;

import com.google.android.exoplayer2.Tracks;

import java.util.List;

public interface r1_2 {
    interface c_2 {
        /** onPlayerError. */
        default void d0(n_2 error) {
        }

        /** onTracksChanged. */
        default void l0(Tracks tracks) {
        }

        default void onCues(List cues) {
        }
    }
}

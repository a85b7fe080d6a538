/* Stand-in for ExoPlayer's VideoFrameReleaseHelper internals (its display helper is private): the vsync fields. */
package video;

import android.view.Display;

public class FrameReleaseHelper {
    public long vsyncDurationNs;
    public long vsyncOffsetNs;

    public static final class DisplayHelper {
        public interface Listener {
            void updateRefreshRate(Display display);
        }
    }
}

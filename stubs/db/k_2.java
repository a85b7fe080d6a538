// Stands in for ExoPlayer's DefaultTrackSelector (R8 name db.k): its Parameters (c_2), TrackInfo (f_2), TrackInfo.Factory (g_2.a_2) and format-value ordering (j).
package db;

import com.google.common.collect.l0_2;
import com.google.common.collect.m0_2;

public class k_2 {
    public static final l0_2<Integer> j = new l0_2<>();

    /**
     * Empty, unlike ExoPlayer's Parameters, which hold selection settings.
     */
    public static class c_2 {
    }

    /**
     * Stores arguments only; ExoPlayer's TrackInfo also reads the track's Format.
     */
    public static final class f_2 {
        public final int rendererIndex;
        public final ia.r0_2 trackGroup;
        public final int trackIndex;
        public final c_2 parameters;
        public final int formatSupport;
        public final String language;

        public f_2(int rendererIndex, ia.r0_2 trackGroup, int trackIndex, c_2 parameters, int formatSupport, String language) {
            this.rendererIndex = rendererIndex;
            this.trackGroup = trackGroup;
            this.trackIndex = trackIndex;
            this.parameters = parameters;
            this.formatSupport = formatSupport;
            this.language = language;
        }
    }

    public static final class g_2 {
        public interface a_2 {
            m0_2 a(int rendererIndex, ia.r0_2 trackGroup, int[] formatSupport);
        }
    }
}

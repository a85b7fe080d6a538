package db;

import player.BundleSerializable;

/** Stands in for ExoPlayer's DefaultTrackSelector, with its SelectionOverride. */
public class TrackChooser {
    public static final class Override implements BundleSerializable {
        public static final String KEY_GROUP_INDEX = "0";
        public static final String KEY_TRACKS = "1";
        public static final String KEY_TYPE = "2";

        public final int groupIndex;
        public final int[] tracks;
        public final int type;

        public Override(int groupIndex, int[] tracks, int type) {
            this.groupIndex = groupIndex;
            // Keeps the caller's array; ExoPlayer copies and sorts it.
            this.tracks = tracks;
            this.type = type;
        }
    }
}

package player;

import adplayback.AdPlaybackInfo;

/** Stands in for ExoPlayer's Timeline, with the Period fields and bundle keys app/core uses. */
public abstract class PlaybackTimeline {
    public static final class Period implements BundleSerializable {
        public static final String KEY_WINDOW_INDEX = "0";
        public static final String KEY_DURATION = "1";
        public static final String KEY_POSITION_IN_WINDOW = "2";
        public static final String KEY_PLACEHOLDER = "3";
        public static final String KEY_AD_STATE = "4";

        public Object id;
        public Object uid;
        public int windowIndex;
        public long durationUs;
        public long positionInWindowUs;
        public AdPlaybackInfo adPlaybackState = AdPlaybackInfo.NONE;
        public boolean isPlaceholder;

        public Period set(Object id, Object uid, int windowIndex, long durationUs, long positionInWindowUs,
                AdPlaybackInfo adPlaybackState, boolean isPlaceholder) {
            this.id = id;
            this.uid = uid;
            this.windowIndex = windowIndex;
            this.durationUs = durationUs;
            this.positionInWindowUs = positionInWindowUs;
            this.adPlaybackState = adPlaybackState;
            this.isPlaceholder = isPlaceholder;
            return this;
        }
    }
}

package player;

import android.os.Bundle;

/**
 * Stands in for ExoPlayer's MediaItem with the bundle keys and nested parts app/core reads (the real
 * keys are private); LiveSettings.CREATOR is app/core's DeviceTypeResolver(1).
 */
public class PlayableItem implements BundleSerializable {
    public static final String KEY_ID = "0";
    public static final String KEY_LIVE_SETTINGS = "1";
    public static final String KEY_METADATA = "2";
    public static final String KEY_CLIPPING = "3";
    public static final String KEY_REQUEST_INFO = "4";

    public final String mediaId;
    public final ClippingSettings clipping;
    public final Object localConfiguration;
    public final LiveSettings liveSettings;
    public final ItemMetadata metadata;
    public final RequestInfo requestInfo;

    public PlayableItem(String mediaId, ClippingSettings clipping, Object localConfiguration, LiveSettings liveSettings,
            ItemMetadata metadata, RequestInfo requestInfo) {
        this.mediaId = mediaId;
        this.clipping = clipping;
        this.localConfiguration = localConfiguration;
        this.liveSettings = liveSettings;
        this.metadata = metadata;
        this.requestInfo = requestInfo;
    }

    /** MediaItem.LiveConfiguration. */
    public static class LiveSettings implements BundleSerializable {
        public static final String KEY_TARGET_OFFSET = "0";
        public static final String KEY_MIN_OFFSET = "1";
        public static final String KEY_MAX_OFFSET = "2";
        public static final String KEY_MIN_SPEED = "3";
        public static final String KEY_MAX_SPEED = "4";
        public static final LiveSettings UNSET = new LiveSettings(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L, -3.4028235E38f, -3.4028235E38f);
        public static final BundleSerializable.Creator CREATOR = new app.core.DeviceTypeResolver(1);

        public final long targetOffsetMs;
        public final long minOffsetMs;
        public final long maxOffsetMs;
        public final float minPlaybackSpeed;
        public final float maxPlaybackSpeed;

        public LiveSettings(long targetOffsetMs, long minOffsetMs, long maxOffsetMs, float minPlaybackSpeed, float maxPlaybackSpeed) {
            this.targetOffsetMs = targetOffsetMs;
            this.minOffsetMs = minOffsetMs;
            this.maxOffsetMs = maxOffsetMs;
            this.minPlaybackSpeed = minPlaybackSpeed;
            this.maxPlaybackSpeed = maxPlaybackSpeed;
        }
    }

    /** MediaItem.ClippingConfiguration. */
    public static class ClippingConfig implements BundleSerializable {
        /**
         * Ignores the bundle and always gives UNSET, whereas ExoPlayer's
         * ClippingConfiguration.CREATOR reads the start and end positions and flags from it.
         */
        public static final BundleSerializable.Creator CREATOR = bundle -> ClippingSettings.UNSET;
    }

    /** MediaItem.ClippingProperties. */
    public static class ClippingSettings extends ClippingConfig {
        public static final ClippingSettings UNSET = new ClippingSettings();
    }

    /** MediaItem.RequestMetadata. */
    public static class RequestInfo implements BundleSerializable {
        public static final RequestInfo EMPTY = new RequestInfo();
        /**
         * Ignores the bundle and always gives EMPTY, whereas ExoPlayer's RequestMetadata.CREATOR
         * reads the media URI, search query and extras from it.
         */
        public static final BundleSerializable.Creator CREATOR = bundle -> EMPTY;
    }
}

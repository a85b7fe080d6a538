package adplayback;

import player.BundleSerializable;

/** Stands in for ExoPlayer's AdPlaybackState (only NONE and its CREATOR). */
public class AdPlaybackInfo implements BundleSerializable {
    public static final AdPlaybackInfo NONE = new AdPlaybackInfo();
    /**
     * Ignores the bundle, unlike ExoPlayer, which restores the state from it.
     */
    public static final BundleSerializable.Creator CREATOR = bundle -> new AdPlaybackInfo();
}

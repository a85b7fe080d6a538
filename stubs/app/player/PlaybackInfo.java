package app.player;

/** Stands in for ExoPlayer's package-private PlaybackInfo: only the playback state app.ui.ActionCallback reads. */
public class PlaybackInfo {
    public int playbackState;
}

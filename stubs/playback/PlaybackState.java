// Stands in for ExoPlayer's package-private PlaybackInfo: its playback parameters and error.
package playback;

public class PlaybackState {
    public Object parameters;
    public Exception error;
}

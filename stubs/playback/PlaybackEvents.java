// Stands in for ExoPlayer's Player.Listener under the name the merged app.listener callbacks use.
package playback;

public final class PlaybackEvents {
    private PlaybackEvents() {
    }

    public interface Listener {
        default void onParametersChanged(Object parameters) {
        }

        default void onErrorChanged(Exception error) {
        }
    }
}

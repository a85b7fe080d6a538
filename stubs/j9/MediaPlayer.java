package j9;

import ta.ResultHolder;

/** Stands in for the ExoPlayer listener app.ui.ItemClickListener calls (MediaPlayer.Listener.onResult). */
public interface MediaPlayer {
    interface Listener {
        void onResult(ResultHolder holder);
    }
}

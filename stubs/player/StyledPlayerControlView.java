package player;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import com.google.android.exoplayer2.Player;

/**
 * Stands in for ExoPlayer UI's StyledPlayerControlView with the private members app.ui's merged
 * lambdas read: player (j0), settingsAdapter (h, sub texts j), settingsWindow (m), the track and
 * speed adapters (a_2, i_2, d_2) and the static bridges a(view) / b(view, speed).
 */
public class StyledPlayerControlView extends FrameLayout {
    public Player j0;
    public final SettingsAdapter h = new SettingsAdapter();
    public final PopupWindow m;

    public StyledPlayerControlView(Context context) {
        super(context);
        m = new PopupWindow(context);
    }

    /** onFullScreenButtonClicked. */
    public static void a(StyledPlayerControlView view) {
    }

    /** setPlaybackSpeed. */
    public static void b(StyledPlayerControlView view, float speed) {
        if (view.j0 != null) {
            view.j0.setPlaybackSpeed(speed);
        }
    }

    public static final class SettingsAdapter {
        public final String[] j = new String[2];
    }

    /** AudioTrackSelectionAdapter. */
    public static final class a_2 {
        public final StyledPlayerControlView this$0$;

        public a_2(StyledPlayerControlView view) {
            this$0$ = view;
        }
    }

    /** TextTrackSelectionAdapter. */
    public static final class i_2 {
        public final StyledPlayerControlView this$0$;

        public i_2(StyledPlayerControlView view) {
            this$0$ = view;
        }
    }

    /** PlaybackSpeedAdapter: the speeds (j) and the selected index (k). */
    public static final class d_2 {
        public final StyledPlayerControlView this$0;
        public final float[] j;
        public int k;

        public d_2(StyledPlayerControlView view, float[] speeds) {
            this$0 = view;
            j = speeds;
        }
    }
}

package app.ui.listener;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for ExoPlayer UI's StyledPlayerControlViewLayoutManager (package-private): the views and
 * state app.ui.UiTask lays out and the click app.ui.PopupClickListener forwards.
 */
public class PlayerControls {
    public final Context context;
    public View overlayView;
    public View timeBar;
    public boolean visible;
    public int timeBarState;
    public final List<View> hideViews = new ArrayList<>();

    public PlayerControls(Context context) {
        this.context = context;
    }

    /** Views that stay visible in minimal mode. */
    public static boolean isExempt(View view) {
        return false;
    }

    public static void handleClick(PlayerControls controls, View view) {
        controls.visible = !controls.visible;
    }
}

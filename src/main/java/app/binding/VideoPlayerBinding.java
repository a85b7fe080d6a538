/*
 * Holds the views of a video page under a ConstraintLayout root. These are an ExoPlayer
 * StyledPlayerView, three ImageViews (an icon, a logo and a close icon), three LinearLayout panels
 * and a label TextView. The constructor stores each argument unchanged and getRoot returns the
 * root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.exoplayer2.ui.StyledPlayerView;

import androidx.viewbinding.ViewBinding;

public final class VideoPlayerBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final LinearLayout leftPanel;

    @NonNull
    public final ImageView logoView;

    @NonNull
    public final StyledPlayerView playerView;

    @NonNull
    public final LinearLayout rightPanel;

    @NonNull
    public final LinearLayout bottomPanel;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final TextView labelView;

    /**
     * The three ImageViews and three LinearLayouts share types, so only position binds them. The
     * order is iconView, leftPanel, logoView, then rightPanel and bottomPanel after the player,
     * and closeIcon just before the label.
     */
    public VideoPlayerBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView iconView,
            @NonNull LinearLayout leftPanel,
            @NonNull ImageView logoView,
            @NonNull StyledPlayerView playerView,
            @NonNull LinearLayout rightPanel,
            @NonNull LinearLayout bottomPanel,
            @NonNull ImageView closeIcon,
            @NonNull TextView labelView) {
        this.rootView = rootView;
        this.iconView = iconView;
        this.leftPanel = leftPanel;
        this.logoView = logoView;
        this.playerView = playerView;
        this.rightPanel = rightPanel;
        this.bottomPanel = bottomPanel;
        this.closeIcon = closeIcon;
        this.labelView = labelView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}

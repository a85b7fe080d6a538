/*
 * Holds a FrameLayout root containing an ImageView and an ExoPlayer StyledPlayerView; the
 * constructor stores both and getRoot returns the frame.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.ui.StyledPlayerView;

import androidx.viewbinding.ViewBinding;

public final class PlayerFrameBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView imageView;

    /**
     * No player is created or set here, so playerView shows nothing until a player is assigned to
     * it.
     */
    @NonNull
    public final StyledPlayerView playerView;

    public PlayerFrameBinding(
            @NonNull FrameLayout rootView,
            @NonNull ImageView imageView,
            @NonNull StyledPlayerView playerView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.playerView = playerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}

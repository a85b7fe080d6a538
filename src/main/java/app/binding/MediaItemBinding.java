package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.shape.view.ShapeTextView;

import app.item.views.RoundedImageView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a ConstraintLayout root with a FrameLayout, images, a ShapeTextView badge and a
 * RoundedImageView.
 */
public final class MediaItemBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout frameView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ShapeTextView badgeView;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ImageView rightIcon;

    /**
     * Despite its name, innerBinding holds a RoundedImageView, a view rather than another binding.
     */
    @NonNull
    public final RoundedImageView innerBinding;

    public MediaItemBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull FrameLayout frameView,
            @NonNull ImageView imageView,
            @NonNull ShapeTextView badgeView,
            @NonNull ImageView leftIcon,
            @NonNull ImageView rightIcon,
            @NonNull RoundedImageView innerBinding) {
        this.rootView = rootView;
        this.frameView = frameView;
        this.imageView = imageView;
        this.badgeView = badgeView;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.innerBinding = innerBinding;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}

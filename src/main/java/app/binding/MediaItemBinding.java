/*
 * Binds the activity_ai_enhance layout. inflate creates the tree, finds six children by id and
 * hands them to the constructor, which stores them in final fields. Three getters give the
 * screen's names to some of those fields. getIvMain returns the RoundedImageView from ivMain,
 * getIvCompare returns the right_icon view and getLayoutAdd returns the left_icon view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.shape.view.ShapeTextView;

import app.item.views.RoundedImageView;
import com.game.fast.recycle.master.R;
import androidx.viewbinding.ViewBinding;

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

    @NonNull
    public static MediaItemBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_ai_enhance, null, false);
        // Parameter order maps ad_view to frameView, imageView to imageView, badge_view to
        // badgeView, left_icon to leftIcon, right_icon to rightIcon and ivMain to innerBinding. A
        // view whose class does not match its parameter type throws ClassCastException when this
        // call runs.
        return new MediaItemBinding((ConstraintLayout) root, root.findViewById(R.id.ad_view),
                root.findViewById(R.id.imageView), root.findViewById(R.id.badge_view),
                root.findViewById(R.id.left_icon), root.findViewById(R.id.right_icon),
                root.findViewById(R.id.ivMain));
    }

    /** The names the AI enhance screen and its listeners use for the views above. */
    @NonNull
    public RoundedImageView getIvMain() {
        return innerBinding;
    }

    @NonNull
    public ImageView getIvCompare() {
        return rightIcon;
    }

    /**
     * getLayoutAdd and getIvCompare return different views, leftIcon and rightIcon, so listeners
     * on them do not interfere.
     */
    @NonNull
    public ImageView getLayoutAdd() {
        return leftIcon;
    }
}

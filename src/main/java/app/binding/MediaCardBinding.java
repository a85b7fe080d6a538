/*
 * Binds the activity_face_swap layout. inflate creates the tree, finds eight children by id and
 * passes them to the constructor, which stores each in a final field. The getters give the
 * screen's names to these fields, and several pairs return the same view. getIvMain and getIvFirst
 * both return innerA, getIvSub and getIvSecond return innerB, and getIvTouch and getIvCompare
 * return iconB. Anything set on the view through one getter of a pair is therefore seen through
 * the other.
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

public final class MediaCardBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout frameView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ShapeTextView badgeView;

    @NonNull
    public final ImageView iconA;

    @NonNull
    public final ImageView iconB;

    @NonNull
    public final ImageView iconC;

    @NonNull
    public final RoundedImageView innerA;

    @NonNull
    public final RoundedImageView innerB;

    public MediaCardBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull FrameLayout frameView,
            @NonNull ImageView imageView,
            @NonNull ShapeTextView badgeView,
            @NonNull ImageView iconA,
            @NonNull ImageView iconB,
            @NonNull ImageView iconC,
            @NonNull RoundedImageView innerA,
            @NonNull RoundedImageView innerB) {
        this.rootView = rootView;
        this.frameView = frameView;
        this.imageView = imageView;
        this.badgeView = badgeView;
        this.iconA = iconA;
        this.iconB = iconB;
        this.iconC = iconC;
        this.innerA = innerA;
        this.innerB = innerB;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static MediaCardBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_face_swap, null, false);
        // Positional mapping: ad_view becomes frameView, imageView stays imageView, badge_view
        // becomes badgeView, left_icon iconA, right_icon iconB, add_second iconC, ivMain innerA
        // and ivSub innerB. A view whose class does not match its parameter type throws
        // ClassCastException when this call runs.
        return new MediaCardBinding((ConstraintLayout) root, root.findViewById(R.id.ad_view),
                root.findViewById(R.id.imageView), root.findViewById(R.id.badge_view),
                root.findViewById(R.id.left_icon), root.findViewById(R.id.right_icon),
                root.findViewById(R.id.add_second), root.findViewById(R.id.ivMain),
                root.findViewById(R.id.ivSub));
    }

    /** The names the face swap screen and its listeners use for the views above. */
    @NonNull
    public RoundedImageView getIvMain() {
        return innerA;
    }

    @NonNull
    public RoundedImageView getIvFirst() {
        return innerA;
    }

    @NonNull
    public RoundedImageView getIvSub() {
        return innerB;
    }

    @NonNull
    public RoundedImageView getIvSecond() {
        return innerB;
    }

    @NonNull
    public ImageView getIvTouch() {
        return iconB;
    }

    @NonNull
    public ImageView getIvCompare() {
        return iconB;
    }

    /**
     * getLayoutAddFirst returns iconA (left_icon) and getLayoutAddSecond returns iconC
     * (add_second). Unlike the paired getters above, the two add targets are different views.
     */
    @NonNull
    public ImageView getLayoutAddFirst() {
        return iconA;
    }

    @NonNull
    public ImageView getLayoutAddSecond() {
        return iconC;
    }
}

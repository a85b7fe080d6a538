/*
 * Holds a ConstraintLayout root with a title TextView, an icon ImageView and a detail TextView,
 * each stored exactly as given; getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ImageTextBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView detailView;

    /**
     * The constructor does no lookups or checks. The caller must find the three children and pass
     * them in the order title, icon, detail.
     */
    public ImageTextBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView titleView,
            @NonNull ImageView iconView,
            @NonNull TextView detailView) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.iconView = iconView;
        this.detailView = detailView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}

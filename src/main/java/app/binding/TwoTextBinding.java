/*
 * Holds a ConstraintLayout root with a title TextView and a body TextView, stored as given;
 * getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class TwoTextBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView bodyView;

    /**
     * Both text parameters are TextViews, so passing the body before the title still compiles and
     * puts each into the other's field.
     */
    public TwoTextBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView titleView,
            @NonNull TextView bodyView) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.bodyView = bodyView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}

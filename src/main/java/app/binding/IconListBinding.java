/*
 * Holds a ConstraintLayout root, one ImageView and one LinearLayout, all passed to the constructor
 * and stored unchanged; getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class IconListBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageView;

    /**
     * listView is a LinearLayout, not a RecyclerView, so it has no adapter; its rows are simply
     * its child views.
     */
    @NonNull
    public final LinearLayout listView;

    public IconListBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView imageView,
            @NonNull LinearLayout listView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.listView = listView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}

/*
 * Holds a ConstraintLayout root and a single TextView field; getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class SimpleTwoTextBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView textView;

    public SimpleTwoTextBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView textView,
            @NonNull TextView textViewA) {
        this.rootView = rootView;
        this.textView = textViewA;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}

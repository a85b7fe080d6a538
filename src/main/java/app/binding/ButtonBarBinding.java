/*
 * Holds a root ConstraintLayout and a single ShapeTextView, both passed in by the caller and kept
 * in final fields; getRoot returns the root.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.shape.view.ShapeTextView;

import androidx.viewbinding.ViewBinding;

public final class ButtonBarBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ShapeTextView textView;

    public ButtonBarBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ShapeTextView root) {
        this.rootView = rootView;
        // The parameter named root is the ShapeTextView, not the layout root; it is stored in
        // textView, while rootView holds the ConstraintLayout.
        this.textView = root;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}

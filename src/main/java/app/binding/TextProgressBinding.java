/*
 * Pairs a label TextView with a ProgressBar under a ConstraintLayout root; both come from the
 * constructor and getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class TextProgressBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView labelView;

    /**
     * The binding sets no range or value on the ProgressBar, which keeps whatever the layout or
     * later calls give it.
     */
    @NonNull
    public final ProgressBar progressBar;

    public TextProgressBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView labelView,
            @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.labelView = labelView;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}

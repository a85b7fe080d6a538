/*
 * Wraps a ConstraintLayout that must contain a Lottie animation child. bind checks that the child
 * exists but keeps only the root, which getRoot returns.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LottieOnlyBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    public LottieOnlyBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    // The animation child is only checked for presence; it is not kept as a field.
    @NonNull
    public static LottieOnlyBinding bind(@NonNull View rootView) {
        // findChildViewById searches the root's children for this id. On a miss, the exception
        // message includes the resource name from getResourceName, so the missing view can be
        // identified from the stack trace.
        LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, 2131362385);
        if (animationView == null) {
            throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(2131362385)));
        }

        // The cast throws ClassCastException if the view passed in is not a ConstraintLayout.
        return new LottieOnlyBinding((ConstraintLayout) rootView);
    }
}

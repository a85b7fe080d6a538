/*
 * Holds a ConstraintLayout root, a NestedScrollView, an image, a text view, a native ad slot and
 * an inner ConstraintLayout. It also holds two nested bindings: a button bar and the eleven-tile
 * button grid. The constructor stores each argument in its field and getRoot returns the outer
 * root. Views inside the nested bindings are reached through innerA and innerB.
 */
package app.binding;

import ads.NativeAdView;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import androidx.viewbinding.ViewBinding;

public final class DetailScrollBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ButtonBarBinding innerA;

    @NonNull
    public final ButtonGridBinding innerB;

    @NonNull
    public final TextView textView;

    @NonNull
    public final NativeAdView innerBinding;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ConstraintLayout contentLayout;

    public DetailScrollBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ButtonBarBinding buttonBar,
            @NonNull ButtonGridBinding innerB,
            @NonNull TextView textView,
            @NonNull NativeAdView innerBinding,
            @NonNull NestedScrollView scrollView,
            @NonNull ImageView imageView,
            @NonNull ConstraintLayout contentLayout) {
        this.rootView = rootView;
        // The button bar is kept as innerA and the grid as innerB, so innerA.textView is the bar's
        // ShapeTextView and innerB.buttonA is the first grid tile.
        this.innerA = buttonBar;
        this.innerB = innerB;
        this.textView = textView;
        this.innerBinding = innerBinding;
        this.scrollView = scrollView;
        this.imageView = imageView;
        this.contentLayout = contentLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}

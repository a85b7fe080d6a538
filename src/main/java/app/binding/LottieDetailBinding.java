/*
 * Holds the views of a layout that combines a Lottie animation, a native ad slot and three text
 * views under a ConstraintLayout root. Everything is supplied through the constructor and kept in
 * final fields; getRoot returns the root.
 */
package app.binding;

import ads.NativeAdView;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBinding;

public final class LottieDetailBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView textView;

    @NonNull
    public final NativeAdView innerBinding;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final TextView textViewA;

    @NonNull
    public final TextView textViewB;

    /**
     * The three TextViews share one type, so only position decides where each goes: textView
     * first, then textViewA and textViewB after the ad and the animation. Swapping two of them
     * still compiles.
     */
    public LottieDetailBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView textView,
            @NonNull NativeAdView innerBinding,
            @NonNull LottieAnimationView animationView,
            @NonNull TextView textViewA,
            @NonNull TextView textViewB) {
        this.rootView = rootView;
        this.textView = textView;
        this.innerBinding = innerBinding;
        this.animationView = animationView;
        this.textViewA = textViewA;
        this.textViewB = textViewB;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}

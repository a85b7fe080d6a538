/*
 * Holds the views of a scrolling page under a ScrollView root. These are title and subtitle text,
 * a Lottie animation, a native ad slot, an inner ConstraintLayout, a LinearLayout, a ProgressBar
 * and two more TextViews. The constructor stores each argument, and four getters return some of
 * these views under the page's own names. getRoot returns the ScrollView.
 */
package app.binding;

import ads.NativeAdView;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBinding;

public final class ScrollFormBinding implements ViewBinding {

    @NonNull
    public final ScrollView rootView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final NativeAdView innerBinding;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final TextView textView;

    @NonNull
    public final LinearLayout listPanel;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView footerView;

    /**
     * Four of the ten parameters are TextViews, so only position decides where each goes. The
     * order is titleView and subtitleView, then textView after contentLayout, and footerView last.
     */
    public ScrollFormBinding(
            @NonNull ScrollView rootView,
            @NonNull TextView titleView,
            @NonNull TextView subtitleView,
            @NonNull LottieAnimationView animationView,
            @NonNull NativeAdView innerBinding,
            @NonNull ConstraintLayout contentLayout,
            @NonNull TextView textView,
            @NonNull LinearLayout listPanel,
            @NonNull ProgressBar progressBar,
            @NonNull TextView footerView) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.animationView = animationView;
        this.innerBinding = innerBinding;
        this.contentLayout = contentLayout;
        this.textView = textView;
        this.listPanel = listPanel;
        this.progressBar = progressBar;
        this.footerView = footerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /** The exit page's names for these views (save_tip_layout, saving_layout, saving_title, saving_count). */
    public ConstraintLayout getStartLayout() {
        // getStartLayout returns contentLayout and getProgressLayout returns listPanel. The
        // getters do no lookup, so they return the same objects as the public fields.
        return contentLayout;
    }

    public LinearLayout getProgressLayout() {
        return listPanel;
    }

    /**
     * getStatusText hands back footerView, while getPercentText below hands back textView, the
     * TextView passed right after contentLayout.
     */
    public TextView getStatusText() {
        return footerView;
    }

    public TextView getPercentText() {
        return textView;
    }
}

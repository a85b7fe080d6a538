/*
 * Holds a ConstraintLayout root with a ViewPager2, a DotsIndicator and a TextView, all given to
 * the constructor and stored unchanged; getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import androidx.viewbinding.ViewBinding;

public final class PagerIndicatorBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * This class does not attach the DotsIndicator to the pager. The dots follow the pages only
     * once the indicator has been attached to it.
     */
    @NonNull
    public final DotsIndicator dotsIndicator;

    @NonNull
    public final TextView textView;

    @NonNull
    public final ViewPager2 pager;

    public PagerIndicatorBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull DotsIndicator dotsIndicator,
            @NonNull TextView textView,
            @NonNull ViewPager2 pager) {
        this.rootView = rootView;
        this.dotsIndicator = dotsIndicator;
        this.textView = textView;
        this.pager = pager;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}

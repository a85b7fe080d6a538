/*
 * Holds a ConstraintLayout root with a BottomTabBar and a ViewPager2; the constructor stores both
 * and getRoot returns the root.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import widgets.BottomTabBar;
import androidx.viewbinding.ViewBinding;

public final class PagerBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final BottomTabBar innerD;

    @NonNull
    public final ViewPager2 pager;

    public PagerBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull BottomTabBar header,
            @NonNull ViewPager2 pager) {
        this.rootView = rootView;
        // The tab bar arrives as the parameter header and is kept in innerD. The two views are
        // stored side by side, and this class creates no link between tab selection and page
        // changes.
        this.innerD = header;
        this.pager = pager;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}

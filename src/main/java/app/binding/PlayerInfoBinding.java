/*
 * Holds a ConstraintLayout root with three TextViews and a native ad slot. bind looks up the four
 * children in a fixed order and builds the binding only when all of them are present. The
 * constructor just stores what it is given, and getRoot returns the root.
 */
package app.binding;

import ads.NativeAdView;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PlayerInfoBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final NativeAdView innerBinding;

    @NonNull
    public final TextView footerView;

    public PlayerInfoBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView titleView,
            @NonNull TextView subtitleView,
            @NonNull NativeAdView innerBinding,
            @NonNull TextView footerView) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.innerBinding = innerBinding;
        this.footerView = footerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    // Looks up every required child; the first missing one is reported by its resource name.
    @NonNull
    public static PlayerInfoBinding bind(@NonNull View rootView) {
        // id is set before each lookup. When the nesting falls through, it still holds the id of
        // the lookup that returned null, and the lookups after it are never tried.
        int id;
        id = 2131362243;
        TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, 2131362243);
        if (titleView != null) {
            id = 2131362804;
            TextView subtitleView = (TextView) ViewBindings.findChildViewById(rootView, 2131362804);
            if (subtitleView != null) {
                id = 2131362817;
                NativeAdView innerBinding = (NativeAdView) ViewBindings.findChildViewById(rootView, 2131362817);
                if (innerBinding != null) {
                    id = 2131362818;
                    TextView footerView = (TextView) ViewBindings.findChildViewById(rootView, 2131362818);
                    if (footerView != null) {
                        // Reaching this line needs all four lookups to be non-null. The root
                        // itself is cast, which throws ClassCastException if it is not a
                        // ConstraintLayout.
                        return new PlayerInfoBinding((ConstraintLayout) rootView, titleView, subtitleView,
                            innerBinding, footerView);
                    }
                }
            }
        }

        // For example, if the title and subtitle are found but the ad view is not, id still holds
        // the ad's id from the third step, and that resource's name goes into the message.
        throw new NullPointerException("Missing required view with ID: "
            .concat(rootView.getResources().getResourceName(id)));
    }
}

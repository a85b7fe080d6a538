/*
 * Holds the views of a layout with a toolbar, a Group, a divider, an inner ConstraintLayout and
 * six text views. It also holds two nested bindings, one for a loading state and one for a detail
 * panel. The constructor stores each argument unchanged, and getRoot returns the outer
 * ConstraintLayout.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import androidx.viewbinding.ViewBinding;

public final class ProfileBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * A ConstraintLayout Group controls the visibility of the views it references together, so
     * changing groupView's visibility affects all of them at once.
     */
    @NonNull
    public final Group groupView;

    @NonNull
    public final View dividerView;

    @NonNull
    public final LoadingStateBinding innerA;

    @NonNull
    public final DetailPanelBinding innerB;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ConstraintLayout layoutView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final AppCompatTextView subtitleA;

    @NonNull
    public final AppCompatTextView subtitleB;

    @NonNull
    public final TextView textViewA;

    @NonNull
    public final TextView textViewB;

    @NonNull
    public final TextView textViewC;

    /**
     * Parameter names differ from the fields: loading goes into innerA, detailPanel into innerB,
     * subtitleView into subtitleA and tvSku into subtitleB. This innerA and innerB order is the
     * reverse of ContentScrollBinding, where innerA is the detail panel.
     */
    public ProfileBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull Group groupView,
            @NonNull View dividerView,
            @NonNull LoadingStateBinding loading,
            @NonNull DetailPanelBinding detailPanel,
            @NonNull Toolbar toolbar,
            @NonNull ConstraintLayout layoutView,
            @NonNull TextView titleView,
            @NonNull AppCompatTextView subtitleView,
            @NonNull AppCompatTextView tvSku,
            @NonNull TextView textViewA,
            @NonNull TextView textViewB,
            @NonNull TextView textViewC) {
        this.rootView = rootView;
        this.groupView = groupView;
        this.dividerView = dividerView;
        this.innerA = loading;
        this.innerB = detailPanel;
        this.toolbar = toolbar;
        this.layoutView = layoutView;
        this.titleView = titleView;
        this.subtitleA = subtitleView;
        this.subtitleB = tvSku;
        this.textViewA = textViewA;
        this.textViewB = textViewB;
        this.textViewC = textViewC;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}

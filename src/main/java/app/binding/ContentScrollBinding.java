/*
 * Groups the views of a scrolling content layout: a ShapeTextView, a divider, a FocusTextView, an
 * AppCompatTextView, and two nested bindings for a detail panel and a loading state. getRoot
 * returns the ScrollView, through which the whole tree is reached.
 */
package app.binding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.hjq.shape.view.ShapeTextView;

import app.item.views.FocusTextView;
import androidx.viewbinding.ViewBinding;

public final class ContentScrollBinding implements ViewBinding {

    @NonNull
    public final ScrollView rootView;

    @NonNull
    public final ShapeTextView textView;

    @NonNull
    public final View divider;

    @NonNull
    public final DetailPanelBinding innerA;

    @NonNull
    public final LoadingStateBinding innerB;

    @NonNull
    public final FocusTextView innerC;

    @NonNull
    public final AppCompatTextView appTextView;

    /**
     * Parameter names differ from the field names: detailPanel is stored in innerA, innerB keeps
     * its name, and textContent goes into innerC. The nested bindings are kept as binding objects,
     * so their own views are reached through them.
     */
    public ContentScrollBinding(
            @NonNull ScrollView rootView,
            @NonNull ShapeTextView textView,
            @NonNull View divider,
            @NonNull DetailPanelBinding detailPanel,
            @NonNull LoadingStateBinding innerB,
            @NonNull FocusTextView textContent,
            @NonNull AppCompatTextView appTextView) {
        this.rootView = rootView;
        this.textView = textView;
        this.divider = divider;
        this.innerA = detailPanel;
        this.innerB = innerB;
        this.innerC = textContent;
        this.appTextView = appTextView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}

/*
 * Holds a FrameLayout root and a single RecyclerView; the constructor stores both and getRoot
 * returns the frame.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class RecyclerFrameBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootView;

    /**
     * No adapter or layout manager is set here, and the RecyclerView displays no items until it
     * has both.
     */
    @NonNull
    public final RecyclerView recyclerView;

    public RecyclerFrameBinding(
            @NonNull FrameLayout rootView,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}

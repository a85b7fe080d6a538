package app.view;

import android.view.View;
import android.view.ViewGroup;

/** Stands in for dotsindicator's View.setWidth extension, as app.ui.TaskRunnable names it. */
public final class ViewSizing {
    private ViewSizing() {
    }

    public static void applySize(int width, View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            params.width = width;
            view.requestLayout();
        }
    }
}

package app.util;

import android.view.View;

import com.blankj.utilcode.util.BarUtils;

/** Keeps a top bar clear of the transparent status bar. */
public class ViewUtil {

    public static void fitStatusBar(View view) {
        // Adds to the current top padding, so calling this twice on one view pads twice.
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + BarUtils.getStatusBarHeight(),
                view.getPaddingRight(), view.getPaddingBottom());
    }

    public static void initView(View view) {
        fitStatusBar(view);
    }
}

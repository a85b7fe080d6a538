/* Stand-in for Curtain (com.qw:curtain, not served on Maven Central): a highlight overlay over the activity. */
package com.qw.curtain.lib;

import android.view.View;

import androidx.annotation.IdRes;

public interface IGuide {
    <T extends View> T findViewByIdInTopView(@IdRes int id);

    void dismissGuide();
}

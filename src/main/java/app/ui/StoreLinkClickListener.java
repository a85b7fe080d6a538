/*
 * Opens a different fixed app store page through BrowserUtil on each click.
 */
package app.ui;

import android.view.View;

import app.util.BrowserUtil;

public final class StoreLinkClickListener implements View.OnClickListener {
    @Override public final void onClick(View v) {
        BrowserUtil.openUrl("https://play.google.com/store/apps/details?id=com.game.fast.recycle.master");
    }
}

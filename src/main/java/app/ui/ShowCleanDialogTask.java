/*
 * Posts the preview screen's completion update (UiTask kind 0) to the UI thread, so this task can
 * run from any thread.
 */
package app.ui;

import android.app.Activity;

import app.screens.PreviewActivity;

public final class ShowCleanDialogTask implements Runnable {
    public final PreviewActivity owner;

    public ShowCleanDialogTask(PreviewActivity t) {
        owner = t;
    }

    @Override public final void run() {
        Activity a = owner;
        a.runOnUiThread(new UiTask(a, 0));
    }
}

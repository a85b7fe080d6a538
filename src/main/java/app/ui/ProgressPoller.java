/*
 * Advances the progress screen's counter by one on each run until it reaches 100.
 */
package app.ui;

import androidx.appcompat.widget.h1_2;

import app.screens.ProgressActivity;

public final class ProgressPoller implements Runnable {
    public final ProgressActivity owner;

    public ProgressPoller(ProgressActivity t) {
        owner = t;
    }

    @Override public final void run() {
        // Uses pre-increment: the run that lifts state to 100 stops reposting, and below that the
        // UI updates and owner.helper is posted again after 50 ms.
        if (++owner.state >= 100) {
            owner.runOnUiThread(new h1_2(owner, 2));
            owner.handler.removeCallbacks(owner.helper);
            return;
        }

        TaskRunnable r = new TaskRunnable(owner, 0);
        owner.runOnUiThread(r);
        owner.handler.postDelayed(owner.helper, 50);
    }
}

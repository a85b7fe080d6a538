/*
 * When the reward ad is dismissed, loads the media screen's data and then marks the screen to
 * finish.
 */
package app.ui;

import app.screens.MediaActivity;

import ad.manager.AdManager;

public final class ReadyCallback implements AdManager.OnCloseListener {
    public final MediaActivity owner;

    public ReadyCallback(MediaActivity t) { owner = t; }

    @Override public final void onDismissed() {
        MediaActivity a = owner;
        a.loadData();
        a.shouldFinish = true;
    }
}

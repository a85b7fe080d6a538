/*
 * Reloads the recycle bin screen on every change of the observed boolean, whatever its value.
 */
package app.ui;

import androidx.lifecycle.Observer;

import app.screens.RecycleBinActivity;

public final class ToggleObserver implements Observer<Boolean> {
    public final RecycleBinActivity owner;

    public ToggleObserver(RecycleBinActivity t) {
        owner = t;
    }

    @Override public final void onChanged(Boolean m) {
        owner.reload();
    }
}

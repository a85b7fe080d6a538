/*
 * Reloads the recycle bin screen whenever the observed flag changes, ignoring the new value
 * itself.
 */
package app.ui;

import androidx.lifecycle.Observer;

import app.screens.RecycleBinActivity;

public final class FlagObserver implements Observer<Boolean> {
    public final RecycleBinActivity owner;

    public FlagObserver(RecycleBinActivity t) {
        owner = t;
    }

    @Override public final void onChanged(Boolean m) {
        owner.reload();
    }
}

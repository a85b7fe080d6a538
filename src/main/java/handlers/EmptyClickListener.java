package handlers;

import android.view.View;

/** A click that does nothing (the row's screen wires the real one). */
public final class EmptyClickListener implements View.OnClickListener {
    /**
     * Does nothing; a click before the screen sets its own is ignored.
     */
    @Override
    public void onClick(View v) {
    }
}

package listeners;

import android.view.View;

/** Default click of a scan-tier row before its screen wires its own; mode names the tier (1 = simple). */
public final class ModeClickListener implements View.OnClickListener {
    public final int mode;

    public ModeClickListener(int mode) {
        this.mode = mode;
    }

    /**
     * Ignores the click; mode is kept but not read here.
     */
    @Override
    public void onClick(View v) {
    }
}

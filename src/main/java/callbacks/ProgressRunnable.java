package callbacks;

import app.storage.ui.ScanActivity;

import com.game.fast.recycle.master.R;

/** Shows the scan progress in the scanning dialog (posted on the UI thread). */
public final class ProgressRunnable implements Runnable {
    public final ScanActivity activity;
    public final int progress;

    public ProgressRunnable(ScanActivity activity, int progress) {
        this.activity = activity;
        this.progress = progress;
    }

    @Override
    public void run() {
        // progress fills text_percentage's format argument. String.format uses the device's
        // default locale.
        activity.scanDialog.setProgress(String.format(activity.getString(R.string.text_percentage), progress));
    }
}

/*
 * Just the failure hook is overridden here, and it finishes the scan screen, so an interstitial
 * that cannot show still lets the user leave.
 */
package callbacks;

import ad.manager.AdManager;
import app.storage.ui.ScanActivity;

/** After the leaving interstitial: close the scan screen. */
public final class ScanBackCallback implements AdManager.AdEventListener {
    public final ScanActivity activity;

    public ScanBackCallback(ScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailed(String adName) {
        activity.finish();
    }
}

/*
 * Listens for the scanning popup to close, then asks the screen's ad manager to put the first
 * configured scan native ad into the screen's native ad view.
 */
package callbacks;

import ad.manager.AdManager;
import app.storage.ui.ScanActivity;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;

/** When the scanning dialog closes, the scan screen shows its own native ad. */
public final class ScanStartCallback extends SimpleCallback {
    public final ScanActivity activity;

    public ScanStartCallback(ScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(BasePopupView popupView) {
        // A screen that is already closing gets no ad, since its views are on their way out.
        if (!activity.isFinishing()) {
            activity.adManager.showNativeAd(activity, activity.binding.nativeAdView,
                    AdManager.getFirstAd(AdManager.getScanNativeAdName()), "scan");
        }
    }
}

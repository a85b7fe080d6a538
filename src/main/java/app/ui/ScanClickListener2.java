/*
 * Click handler for two screens. Kind 0 unlocks media recovery on the media screen, and any other
 * kind cancels a scanning dialog and closes its activity.
 */
package app.ui;

import android.app.Activity;
import android.view.View;

import app.screens.MediaActivity;
import app.screens.PreviewActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.game.fast.recycle.master.R;
import com.game.fast.recycle.master.main.dialog.ScanningDialog;

import ad.manager.AdManager;
import app.core.PrefsManager;

public final class ScanClickListener2 implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ScanClickListener2(Object t, int k) {
        kind = k;
        target = t;
    }

    @Override public final void onClick(View v) {
        switch (kind) {
            case 0:
                MediaActivity a = (MediaActivity) target;

                // Premium users skip the ad: the data loads, the preview opens with the media path
                // and type, and the media screen finishes.
                if (PrefsManager.getInstance().isPremium()) {
                    a.loadData();
                    PreviewActivity.start(a, a.mediaPath, a.mediaIsImage);
                    a.finish();
                } else {
                    final String adName = a.adManager.getRecoverRewardAdName();
                    Object m = a.adManager.rewardAds.get(adName);
                    // If no reward ad is loaded under that name, a coming-soon toast is shown.
                    // Otherwise the ad is shown, and ReadyCallback loads the data after it closes.
                    if (m == null) {
                        ToastUtils.showShort(R.string.coming_soon);
                    } else {
                        AdManager.initialize(a).showRewardAd(a, adName, new ReadyCallback(a));
                    }
                }
                break;
            default:
                ScanningDialog d = (ScanningDialog) target;
                d.dismiss();
                // The dialog's context must be an Activity, or the cast throws.
                Activity b = (Activity) d.context;
                b.finish();
                break;
        }
    }
}

/*
 * One click handler serves four screens, and kind selects both the branch and the type that target
 * must have, so a mismatched pair fails with a ClassCastException. Kind 0 starts a subscription or
 * offers purchase choices, 1 may prompt an upload before closing a scan-complete dialog, 2 starts
 * a deep photo scan, and any other value opens app management.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.screens.SettingsActivity;

import com.game.fast.recycle.master.R;
import com.game.fast.recycle.master.main.dialog.MessageTipsDialog;
import com.game.fast.recycle.master.main.dialog.ScanCompleteDialog;
import com.game.fast.recycle.master.main.dialog.UploadDialog;

import app.storage.ui.AppManagerActivity;
import app.storage.ui.HomeActivity;
import app.storage.ui.ScanActivity;

import optimize.OptimizeActivity;

import app.core.Analytics;
import app.core.PrefsManager;
import app.core.ScanManager;
import com.lxj.xpopup.core.PopupInfo;
import app.util.BrowserUtil;

public final class CacheClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public CacheClickListener(Object t, int k) {
        kind = k;
        target = t;
    }

    @Override public final void onClick(View v) {
        switch (kind) {
            case 0:
                SettingsActivity a = (SettingsActivity) target;
                // 查询订阅
                if (PrefsManager.getInstance().isPremium()) {
                    BrowserUtil.subscribe(a, "weekly_pay_3days_free");
                } else {
                    // Non-premium users get a tips dialog whose negative button offers an ad and
                    // whose positive button offers a single purchase. MessageTipsCallback handles
                    // both choices.
                    MessageTipsDialog d = new MessageTipsDialog(a);
                    d.title = d.getContext().getString(R.string.subscribe_title);
                    d.content = d.getContext().getString(R.string.subscribe_desc);
                    d.negativeText = d.getContext().getString(R.string.watch_ad);
                    d.positiveText = d.getContext().getString(R.string.single_purchase);
                    d.messageCallback = new MessageTipsCallback(a);
                    d.popupInfo = new PopupInfo();
                    d.show();
                }
                break;
            case 1:
                ScanCompleteDialog d2 = (ScanCompleteDialog) target;
                // The upload prompt appears only while IS_UPLOAD is unset, and it cannot be closed
                // by a back press or an outside touch.
                if (!PrefsManager.getInstance().prefs.getBoolean("IS_UPLOAD", false)) {
                    ScanManager.getInstance();
                    UploadDialog d3 = new UploadDialog(d2.context);
                    PopupInfo config = new PopupInfo();
                    config.isDismissOnBackPressed = config.isDismissOnTouchOutside = Boolean.FALSE;
                    d3.popupInfo = config;
                    d3.show();
                }
                // The scan-complete dialog is dismissed in both cases, after any upload prompt has
                // been shown.
                d2.dismiss();
                break;
            case 2:
                HomeActivity d = (HomeActivity) target;
                ScanActivity.start(d, "photoDeepType");
                // The click is logged only after the scan screen has been started.
                Analytics.getInstance().logEvent("deep_scan_click");
                break;
            default:
                Context b = (OptimizeActivity) target;
                b.startActivity(new Intent(b, AppManagerActivity.class));
                break;
        }
    }
}

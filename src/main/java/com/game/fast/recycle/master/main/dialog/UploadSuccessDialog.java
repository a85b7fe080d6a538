/*
 * Centered popup shown when an upload finishes; on creation it checks four child views, binds the
 * first and third into a TwoTextBinding, records in MMKV that an upload happened along with the
 * default scan size, and attaches click listeners to both text views. A missing view aborts with
 * the resource name of the first one not found.
 */
package com.game.fast.recycle.master.main.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.TwoTextBinding;

import app.listener.ClickActionListener;

import app.ui.PopupClickListener;

import com.game.fast.recycle.master.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.tencent.mmkv.MMKV;

import app.core.PrefsManager;

import androidx.viewbinding.ViewBindings;

public class UploadSuccessDialog extends CenterPopupView {
    public static final int DEFAULT_PROGRESS = 0;

    public TwoTextBinding binding;

    public UploadSuccessDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_upload_success;
    }

    @Override
    public final void onCreate() {
        View popupImplView = getPopupImplView();
        // id reported if a required child view is missing
        int missingId = 2131362122;
        TextView titleView = (TextView) ViewBindings.findChildViewById(popupImplView, 2131362122);
        if (titleView != null) {
            missingId = 2131363037;
            if (ViewBindings.findChildViewById(popupImplView, 2131363037) != null) {
                missingId = 2131363057;
                TextView bodyView = (TextView) ViewBindings.findChildViewById(popupImplView, 2131363057);
                if (bodyView != null) {
                    missingId = 2131363058;
                    if (ViewBindings.findChildViewById(popupImplView, 2131363058) != null) {
                        binding = new TwoTextBinding((ConstraintLayout) popupImplView, titleView, bodyView);
                        // Preferences are written only after every view is found, so a layout
                        // error leaves SCAN_SIZE and IS_UPLOAD unchanged.
                        PrefsManager.getInstance();
                        MMKV mmkv = PrefsManager.mmkv;
                        // SCAN_SIZE is overwritten with PrefsManager.defaultScanSize every time
                        // this dialog is created, and IS_UPLOAD is set to true.
                        mmkv.encode("SCAN_SIZE", PrefsManager.defaultScanSize);
                        PrefsManager.getInstance();
                        mmkv.encode("IS_UPLOAD", true);
                        binding.titleView.setOnClickListener(new ClickActionListener(this, 2));
                        binding.bodyView.setOnClickListener(new PopupClickListener(this, 3));
                        return;
                    }
                }
            }
        }
        String resourceName = popupImplView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

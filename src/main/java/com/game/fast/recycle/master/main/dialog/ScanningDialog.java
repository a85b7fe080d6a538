/*
 * Centered popup showing scan progress for a target string, with a native ad loaded into its inner
 * binding on creation. Callers push progress text through setProgress and end the scan with
 * setComplete, which shows the subtitle action and wires it to a clean or retry listener depending
 * on the result. The binding is created in onCreate and is null before then, so both update
 * methods check for that.
 */
package com.game.fast.recycle.master.main.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import ad.manager.AdManager;

import app.binding.PlayerInfoBinding;

import app.ui.CleanClickListener;
import app.ui.ScanClickListener2;

import com.game.fast.recycle.master.R;
import com.lxj.xpopup.core.CenterPopupView;

@SuppressLint("ViewConstructor")
public class ScanningDialog extends CenterPopupView {

    /**
     * Percentage put into the title format string when the dialog is first created.
     */
    public static final int DEFAULT_PROGRESS = 0;
    public final Context context;
    public final String scanTarget;
    public PlayerInfoBinding binding;

    public ScanningDialog(@NonNull Context context, String scanTarget) {
        super(context);
        this.context = context;
        this.scanTarget = scanTarget;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_scanning;
    }

    @Override
    public final void onCreate() {
        binding = PlayerInfoBinding.bind(getPopupImplView());
        // The context must be an Activity here; any other Context makes this cast throw.
        AdManager.initialize(context).showNativeAd(
                (Activity) context,
                binding.innerBinding,
                AdManager.getFirstAd(AdManager.getScanNativeAdName()),
                "scan_dialog"
        );

        // Initialize views with default values
        binding.titleView.setText(String.format(context.getString(R.string.text_percentage), DEFAULT_PROGRESS));
        binding.subtitleView.setVisibility(GONE);
    }


    public String getScanType() {
        return scanTarget;
    }

    public Context getOwnerContext() {
        return context;
    }

    public void setComplete(boolean success) {
        // setComplete can arrive before onCreate, so the binding is bound on demand from the popup
        // view, and if that view does not exist yet the dialog is dismissed instead of updated.
        if (binding == null) {
            // Check if the view is not yet initialized
            View innerView = getPopupImplView();
            if (innerView == null){
                dismiss();
                return;
            }
            binding = PlayerInfoBinding.bind(innerView);
        }

        binding.subtitleView.setVisibility(VISIBLE);

        if (success) {
            binding.footerView.setText(R.string.text_clear_junk);
            binding.subtitleView.setOnClickListener(new CleanClickListener(this, 2));
        } else {
            binding.footerView.setText(context.getString(R.string.text_clear_failed));
            binding.subtitleView.setText(context.getString(R.string.text_try_again));
            binding.subtitleView.setOnClickListener(new ScanClickListener2(this, 1));
        }
    }

    /**
     * Text sent before onCreate is dropped, not queued.
     */
    public void setProgress(String text)  {
        if (binding != null){
            binding.titleView.setText(text);
        }

    }
}

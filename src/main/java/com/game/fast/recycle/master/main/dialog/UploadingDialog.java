/*
 * Centered popup showing a label and progress bar whose progress is advanced by a timer. After
 * binding its views in onCreate it posts a ProgressTask, which raises progress in steps of 12,
 * updates both views and finally replaces this dialog with UploadSuccessDialog.
 */
package com.game.fast.recycle.master.main.dialog;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.TextProgressBinding;

import com.game.fast.recycle.master.R;
import com.lxj.xpopup.core.CenterPopupView;

import androidx.viewbinding.ViewBindings;

public class UploadingDialog extends CenterPopupView {
    public final Context context;
    public TextProgressBinding binding;

    /**
     * The no-argument Handler constructor ties it to the Looper of the thread that builds the
     * dialog; ProgressTask is first posted here and removed from it at completion.
     */
    public final Handler handler = new Handler();

    /**
     * Read and written directly by ProgressTask and ProgressUpdater; kept within 0 to 100.
     */
    public int progress = 0;

    public UploadingDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_uploading;
    }

    @Override
    public final void onCreate() {
        View popupImplView = getPopupImplView();
        // id reported if a required child view is missing
        int missingId = 2131362726;
        TextView labelView = (TextView) ViewBindings.findChildViewById(popupImplView, 2131362726);
        if (labelView != null) {
            missingId = 2131363039;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(popupImplView, 2131363039);
            if (progressBar != null) {
                missingId = 2131363040;
                if (ViewBindings.findChildViewById(popupImplView, 2131363040) != null) {
                    binding = new TextProgressBinding((ConstraintLayout) popupImplView, labelView, progressBar);
                    // Posted only after the binding exists, because ProgressUpdater dereferences
                    // binding on every run.
                    handler.post(new ProgressTask(this));
                    return;
                }
            }
        }
        String resourceName = popupImplView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

/*
 * Shows a popup after a recovery in RecycleBinActivity, with a close icon and a title that states
 * how many files were recovered. onCreate requires three views and keeps two of them in a
 * ThumbnailBinding. It attaches a close handler built with this dialog and fills the title from a
 * string resource.
 */
package com.game.fast.recycle.master.main.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.screens.RecycleBinActivity;

import com.game.fast.recycle.master.R;
import com.lxj.xpopup.core.CenterPopupView;

import app.callbacks.CloseClickListener;

import androidx.viewbinding.ViewBindings;

import app.binding.ThumbnailBinding;

public class RecoverySuccessDialog extends CenterPopupView {

    public ThumbnailBinding binding;
    public final Context context;
    public final int recoveredCount;
    public static final int DEFAULT_VALUE = 0;

    /**
     * Needs a RecycleBinActivity. recoveredCount is only used to fill the title.
     */
    public RecoverySuccessDialog(@NonNull RecycleBinActivity context, int recoveredCount) {
        super(context);
        this.context = context;
        this.recoveredCount = recoveredCount;
    }

    @Override
    public int getImplLayoutId() {
        return 2131558515;
    }

    @Override
    public final void onCreate() {
        View root = getPopupImplView();
        // missingId moves ahead with each lookup, so the thrown message names the first view that
        // is absent.
        int missingId = 2131362744;
        ImageView shutdown = (ImageView) ViewBindings.findChildViewById(root, 2131362744);
        if (shutdown != null) {
            missingId = 2131362747;
            TextView title = (TextView) ViewBindings.findChildViewById(root, 2131362747);
            if (title != null) {
                missingId = 2131362749;
                // The third view only has to exist and is not kept.
                if (ViewBindings.findChildViewById(root, 2131362749) != null) {
                    // The binding must exist before the title text is set, because that text is
                    // written through binding.title.
                    binding = new ThumbnailBinding((ConstraintLayout) root, shutdown, title);
                    shutdown.setOnClickListener(new CloseClickListener(this, 0));
                    // recoveredCount is passed as a string format argument, so 3 appears as "3" in
                    // the title.
                    binding.title.setText(context.getString(R.string.recovery_file_count,
                            String.valueOf(recoveredCount)));
                    return;
                }
            }
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

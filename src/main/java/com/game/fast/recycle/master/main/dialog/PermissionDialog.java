/*
 * Shows a permission prompt popup and holds the BaseActivity and the PermissionListener it was
 * created with. onCreate checks that four views exist, keeps two of them in a SubtitleBinding and
 * gives each of those two a click handler built with this dialog. Through that dialog the handlers
 * can reach the listener field.
 */
package com.game.fast.recycle.master.main.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.game.fast.recycle.master.main.ui.base.BaseActivity;
import com.lxj.xpopup.core.CenterPopupView;

import app.callbacks.BackClickListener;
import app.callbacks.ClickListener;

import androidx.viewbinding.ViewBindings;

import app.binding.SubtitleBinding;

public class PermissionDialog extends CenterPopupView {

    public SubtitleBinding binding;
    public final PermissionListener listener;
    public final Context activity;
    public static final int DEFAULT_VALUE = 0;

    /**
     * Accepts only a BaseActivity, which is stored as a plain Context in activity.
     */
    public PermissionDialog(@NonNull BaseActivity context, @NonNull PermissionListener listener) {
        super(context);
        this.activity = context;
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return 2131558514;
    }

    @Override
    protected final void onCreate() {
        View root = getPopupImplView();
        int missingId = 2131362111;
        TextView msg = (TextView) ViewBindings.findChildViewById(root, 2131362111);
        if (msg != null) {
            missingId = 2131362112;
            // This view and the one checked after the subtitle only have to exist; neither is kept
            // in the binding.
            if (ViewBindings.findChildViewById(root, 2131362112) != null) {
                missingId = 2131362114;
                TextView subtitle = (TextView) ViewBindings.findChildViewById(root, 2131362114);
                if (subtitle != null) {
                    missingId = 2131362654;
                    if (ViewBindings.findChildViewById(root, 2131362654) != null) {
                        binding = new SubtitleBinding((ConstraintLayout) root, msg, subtitle);
                        msg.setOnClickListener(new ClickListener(this, 0));
                        binding.subtitle.setOnClickListener(new BackClickListener(this, 0));
                        return;
                    }
                }
            }
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Callback pair passed in by the caller; onCreate itself calls neither method.
     */
    public interface PermissionListener {
        void onConfirm();

        void onCancel();
    }
}

/*
 * Shows a refund popup with a single interactive view. onCreate checks that four views exist,
 * attaches a NavigationClickListener built with this dialog to the last one and keeps no binding.
 * The constructor's context stays available through getOwnerContext.
 */
package com.game.fast.recycle.master.main.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lxj.xpopup.core.CenterPopupView;

import app.ui.NavigationClickListener;

import androidx.viewbinding.ViewBindings;

@SuppressLint("ViewConstructor")
public class RefundDialog extends CenterPopupView {
    public final Context context;
    public RefundDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public int getImplLayoutId() {
        return 2131558516;
    }

    @Override
    public final void onCreate() {
        View root = getPopupImplView();
        int missingId = 2131362762;
        // The first three views are only checked for presence, but a missing one still aborts
        // creation with its id in the exception.
        if (ViewBindings.findChildViewById(root, 2131362762) != null) {
            missingId = 2131362763;
            if (ViewBindings.findChildViewById(root, 2131362763) != null) {
                missingId = 2131362764;
                if (ViewBindings.findChildViewById(root, 2131362764) != null) {
                    missingId = 2131362997;
                    TextView refund = (TextView) ViewBindings.findChildViewById(root, 2131362997);
                    if (refund != null) {
                        ConstraintLayout layout = (ConstraintLayout) root;
                        refund.setOnClickListener(new NavigationClickListener(this, 1));
                        return;
                    }
                }
            }
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public Context getOwnerContext() {
        return context;
    }
}

/*
 * Centered popup for the upload prompt that, on creation, checks that six child views exist in its
 * layout, builds a SimpleTwoTextBinding over the first two, and attaches a back listener to the
 * first and a confirm listener to the second. If any check fails it throws with the resource name
 * of the first missing view.
 */
package com.game.fast.recycle.master.main.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.SimpleTwoTextBinding;

import com.game.fast.recycle.master.R;
import com.lxj.xpopup.core.CenterPopupView;

import actions.BackClickListener2;
import actions.ConfirmClickListener;

import androidx.viewbinding.ViewBindings;

public class UploadDialog extends CenterPopupView {
    public static final int DEFAULT_PROGRESS = 0;

    public final Context context;

    public SimpleTwoTextBinding binding;

    public UploadDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_upload;
    }

    @Override
    public final void onCreate() {
        View popupImplView = getPopupImplView();
        // id reported if a required child view is missing
        int missingId = 2131362122;
        TextView titleView = (TextView) ViewBindings.findChildViewById(popupImplView, 2131362122);
        if (titleView != null) {
            missingId = 2131363033;
            TextView textView = (TextView) ViewBindings.findChildViewById(popupImplView, 2131363033);
            if (textView != null) {
                missingId = 2131363034;
                // The remaining four views are only checked for presence; they are not kept in the
                // binding.
                if (ViewBindings.findChildViewById(popupImplView, 2131363034) != null) {
                    missingId = 2131363035;
                    if (ViewBindings.findChildViewById(popupImplView, 2131363035) != null) {
                        missingId = 2131363036;
                        if (ViewBindings.findChildViewById(popupImplView, 2131363036) != null) {
                            missingId = 2131363038;
                            if (ViewBindings.findChildViewById(popupImplView, 2131363038) != null) {
                                binding = new SimpleTwoTextBinding((ConstraintLayout) popupImplView, titleView, textView);
                                titleView.setOnClickListener(new BackClickListener2(this, 0));
                                binding.textView.setOnClickListener(new ConfirmClickListener(this));
                                return;
                            }
                        }
                    }
                }
            }
        }
        // Reached only by falling out of the nested checks, since the success path returns.
        String resourceName = popupImplView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

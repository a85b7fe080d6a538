/*
 * Shows a message popup with an optional title, an optional body and two buttons whose texts can
 * be overridden. Callers set the public text fields and a ResultCallback before the popup is
 * built, and onCreate reads them once. It hides an empty title or body, overrides only the button
 * texts that are set and gives each button a click handler built with this dialog. binding is the
 * callback that is kept, and messageCallback fills it only when binding is still null.
 */
package com.game.fast.recycle.master.main.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lxj.xpopup.core.CenterPopupView;

import app.callbacks.ResultCallback;

import app.ui.ActionClickListener;
import app.ui.SettingsClickListener;

import androidx.viewbinding.ViewBindings;

public class MessageTipsDialog extends CenterPopupView {

    /**
     * Null and empty both count as unset: an unset title or content hides its view, and an unset
     * button text keeps the layout's own text.
     */
    public String positiveText, negativeText, title, content;

    public ResultCallback binding;

    /** Set by the callers that name the callback so; read once when the popup is built. */
    public ResultCallback messageCallback;

    public MessageTipsDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return 2131558513;
    }

    @Override
    protected final void onCreate() {
        // A callback already set through setConfirmListener wins, and messageCallback is only the
        // fallback.
        if (binding == null) binding = messageCallback;
        View root = getPopupImplView();
        // Each lookup first moves missingId to its own id, so a failed lookup reports that id in
        // the exception.
        int missingId = 2131362026;
        TextView cancel = (TextView) ViewBindings.findChildViewById(root, 2131362026);
        if (cancel != null) {
            missingId = 2131362032;
            TextView notify = (TextView) ViewBindings.findChildViewById(root, 2131362032);
            if (notify != null) {
                missingId = 2131363025;
                TextView subtitle = (TextView) ViewBindings.findChildViewById(root, 2131363025);
                if (subtitle != null) {
                    missingId = 2131363026;
                    TextView title = (TextView) ViewBindings.findChildViewById(root, 2131363026);
                    if (title != null) {
                        ConstraintLayout layout = (ConstraintLayout) root;
                        if (TextUtils.isEmpty(this.title)) {
                            title.setVisibility(GONE);
                        }
                        if (TextUtils.isEmpty(this.content)) {
                            subtitle.setVisibility(GONE);
                        }
                        title.setText(this.title);
                        subtitle.setText(this.content);
                        // positiveText is written to the first button found, held in cancel, and
                        // negativeText to the second, held in notify.
                        if (!TextUtils.isEmpty(this.positiveText)) {
                            cancel.setText(this.positiveText);
                        }
                        if (!TextUtils.isEmpty(this.negativeText)) {
                            notify.setText(this.negativeText);
                        }
                        cancel.setOnClickListener(new ActionClickListener(this, 2));
                        notify.setOnClickListener(new SettingsClickListener(this, 2));
                        return;
                    }
                }
            }
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public String getContentText() {
        return content;
    }

    /**
     * Only onCreate reads content, so a change made after the popup is built does not reach the
     * text already shown.
     */
    public void setContentText(String text) {
        content = text;
    }

    public ResultCallback getConfirmListener() {
        return binding;
    }

    public void setConfirmListener(ResultCallback callback) {
        binding = callback;
    }

    public void dismissDialog() {
        dismiss();
    }
}

/*
 * Shows a centered popup with one price button and connects it to the shared BillingManager.
 * onCreate binds the views, fetches the BillingManager, asks it for "inapp" products, attaches a
 * click handler built with this dialog and fills the button with a price read from MMKV. onShow
 * adds the dialog to the manager's listeners and onDismiss removes it, so billing callbacks reach
 * it only between those two calls. d() hands a ReloadRunnable to the view's message queue.
 */
package com.game.fast.recycle.master.main.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lxj.xpopup.core.CenterPopupView;

import billing.BillingListener;
import billing.BillingManager;

import app.callbacks.ReloadRunnable;

import app.ui.ActionClickListener2;
import app.ui.TabState;

import app.core.PrefsManager;

import androidx.viewbinding.ViewBindings;

public class ManagerStorageBuyDialog extends CenterPopupView implements BillingListener {

    /** The tab whose selection opened this dialog; ReloadRunnable selects it again. */
    public TabState pendingTab;
    public static final int DEFAULT_VALUE = 0;

    public BillingManager billingClient;

    public ManagerStorageBuyDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public final void d() {
        // post defers the runnable to the UI thread, so it runs after d() has returned rather than
        // inside it.
        post(new ReloadRunnable(this, 0));
    }

    @Override
    public int getImplLayoutId() {
        return 2131558512;
    }

    @Override
    public final void onCreate() {
        View root = getPopupImplView();
        // missingId is updated before each lookup, so the exception at the end names the first
        // view that was not found.
        int missingId = 2131362032;
        TextView next = (TextView) ViewBindings.findChildViewById(root, 2131362032);
        if (next != null) {
            missingId = 2131363025;
            if (ViewBindings.findChildViewById(root, 2131363025) != null) {
                ConstraintLayout layout = (ConstraintLayout) root;
                // billingClient is assigned only here, so onDismiss() and onShow() throw NullPointerException
                // if they run before s().
                billingClient = BillingManager.getInstance(getContext());
                billingClient.queryProducts("inapp", null);
                next.setOnClickListener(new ActionClickListener2(this, 1));
                PrefsManager.getInstance();
                // When nothing is stored under this key, the button shows the default "$5.99".
                next.setText(PrefsManager.mmkv.decodeString("recover_data_price", "$5.99"));
                return;
            }
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDismiss() {
        billingClient.listeners.remove(this);
    }

    @Override
    public final void onShow() {
        billingClient.listeners.add(this);
    }

    public BillingManager getBillingHelper() {
        return billingClient;
    }

    public Activity getActivity() {
        // Returns null when the popup was built with a context that is not an Activity, such as an
        // application context.
        return getContext() instanceof Activity ? (Activity) getContext() : null;
    }
}

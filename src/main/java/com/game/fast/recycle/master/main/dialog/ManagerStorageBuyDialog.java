package com.game.fast.recycle.master.main.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lxj.xpopup.core.CenterPopupView;

import app.billing.Animatable;
import app.billing.BillingClient;

import app.callbacks.ReloadRunnable;

import app.ui.ActionClickListener2;
import app.ui.TabState;

import app.prefs.PrefsManager;

import androidx.viewbinding.ViewBindings;

/**
 * Purchase popup. While attached it sits in billingClient.listeners.
 */
public class ManagerStorageBuyDialog extends CenterPopupView implements Animatable {

    public TabState binding;
    public static final int DEFAULT_VALUE = 0;

    public BillingClient billingClient;

    public ManagerStorageBuyDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public final void d() {
        post(new ReloadRunnable(this, 0));
    }

    @Override
    public int getImplLayoutId() {
        return 2131558512;
    }

    @Override
    public final void s() {
        View root = getPopupImplView();
        // missingId is updated before each lookup, so the exception names the first view the
        // layout lacks.
        int missingId = 2131362032;
        TextView next = (TextView) ViewBindings.findChildViewById(root, 2131362032);
        if (next != null) {
            missingId = 2131363025;
            if (ViewBindings.findChildViewById(root, 2131363025) != null) {
                ConstraintLayout layout = (ConstraintLayout) root;
                // billingClient is assigned only here, so t() and u() throw NullPointerException
                // if they run before s().
                billingClient = BillingClient.getInstance(getContext());
                billingClient.queryProducts("inapp", null);
                next.setOnClickListener(new ActionClickListener2(this, 1));
                PrefsManager.getInstance();
                // Shows "$5.99" when no value is stored under recover_data_price.
                next.setText(PrefsManager.mmkv.h("recover_data_price", "$5.99"));
                return;
            }
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void t() {
        billingClient.listeners.remove(this);
    }

    @Override
    public final void u() {
        billingClient.listeners.add(this);
    }
}

/*
 * On create it asks for the subscription products, fills the offer text with the stored weekly
 * price and wires its two buttons. Between onShow and onDismiss it is registered with the billing
 * manager, so purchase updates reach it only while it is on screen. Updates go on to
 * PurchaseListener and the weekly trial's order id is saved; a finished subscription is posted on
 * the event bus and closes the dialog.
 */
package com.game.fast.recycle.master.main.dialog;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.android.billingclient.api.Purchase;
import com.game.fast.recycle.master.R;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.List;

import app.core.PrefsManager;
import app.listener.ClickActionListener;
import app.ui.PopupClickListener;
import app.ui.PurchaseListener;
import billing.BillingListener;
import billing.BillingManager;

/**
 * Offer of the weekly subscription with a free trial. While shown it sits in
 * billingHelper.listeners.
 */
public class AppSubDialog extends CenterPopupView implements BillingListener {
    public BillingManager billingHelper;

    public AppSubDialog(@NonNull Context context) {
        super(context);
    }

    public Activity getActivity() {
        // Returns null when the popup was built from a context that is not an activity, so callers
        // must check.
        return getContext() instanceof Activity ? (Activity) getContext() : null;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_app_sub;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        billingHelper = BillingManager.getInstance(getContext());
        billingHelper.queryProducts("subs", null);
        PrefsManager.getInstance();
        // Shows the price stored under the product id, with "$14.99" as the fallback until one is
        // stored.
        String price = PrefsManager.mmkv.decodeString("weekly_pay_3days_free", "$14.99");
        ((TextView) findViewById(R.id.tv_free_sub)).setText(getContext().getString(R.string.free_billing_week, price));
        findViewById(R.id.btn_sub).setOnClickListener(new ClickActionListener(this, 1));
        findViewById(R.id.btn_close).setOnClickListener(new PopupClickListener(this, 2));
    }

    @Override
    protected void onShow() {
        // Paired with the removal in onDismiss so the billing manager does not call a dialog that
        // is gone.
        billingHelper.listeners.add(this);
    }

    @Override
    protected void onDismiss() {
        billingHelper.listeners.remove(this);
    }

    @Override
    public void onPurchasesUpdated(List<Purchase> purchases) {
        new PurchaseListener().onPurchasesUpdated(purchases);
        for (Purchase purchase : purchases) {
            if (purchase.getProducts().contains("weekly_pay_3days_free")) {
                // Only the weekly trial product's order id is kept; other products in the same
                // update are skipped.
                PrefsManager.prefs.putString("SUBS_ORDER_ID", purchase.getOrderId());
            }
        }
    }

    /** The subscription was bought: the main screen hides its offer. */
    @Override
    public void d() {
        LiveEventBus.get("KEY_SUBS_SUCCESS", Boolean.class).post(true);
        dismiss();
    }
}

/*
 * Sets up a screen built around a ViewPager2 whose pages are switched through a two-item
 * BottomTabBar. It also handles back and exit requests. onCreate inflates the layout and builds a
 * PagerBinding from the found views. It then wires the pager and tab bar together, registers a
 * tab-select listener and asks BillingManager for existing subscriptions and in-app purchases.
 * Back presses either open a rate dialog or start ProgressActivity. An existing instance closes
 * itself when handed an intent carrying EXIT=true.
 */
package app.screens;

import app.ui.MainPagerAdapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import billing.BillingManager;

import com.blankj.utilcode.util.BarUtils;
import com.game.fast.recycle.master.main.ui.base.BaseActivity;

import app.binding.PagerBinding;

import java.util.ArrayList;

import app.ui.PurchaseListener;
import app.ui.TabSelectListener;

import app.core.PrefsManager;
import app.core.ScanManager;

import tabs.TabItem;

import androidx.viewbinding.ViewBindings;

import widgets.BottomTabBar;

public class MainActivity extends BaseActivity {
    public static final int NONE = 0;
    public PagerBinding binding;

    /**
     * super.onBackPressed is not called, so Back does not close this screen here. The PrefsManager
     * flag chooses between ScanManager's rate dialog and launching ProgressActivity.
     */
    @Override
    public final void onBackPressed() {
        if (PrefsManager.getInstance().isEnabled()) {
            ScanManager.getInstance().showRateDialog(this, true);
        } else {
            startActivity(new Intent(this, ProgressActivity.class));
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout is inflated with a null parent and attachToRoot false, so the root stays
        // detached until setContentView below.
        View view = getLayoutInflater().inflate(2131558454, null, false);
        // Look up every child view; the first missing one is reported by its resource name.
        int id = 2131362646;
        BottomTabBar tabBar = (BottomTabBar) ViewBindings.findChildViewById(view, 2131362646);
        if (tabBar != null) {
            id = 2131363056;
            ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(view, 2131363056);
            if (viewPager != null) {
                // The root view is cast to ConstraintLayout; a layout with a different root type
                // fails here with ClassCastException.
                ConstraintLayout rootLayout = (ConstraintLayout) view;
                this.binding = new PagerBinding(rootLayout, tabBar, viewPager);
                setContentView(rootLayout);
                BarUtils.transparentStatusBar(this);
                BarUtils.setStatusBarLightMode(this, true);
                MainPagerAdapter mainPagerAdapter = new MainPagerAdapter(this);
                this.binding.pager.setAdapter(mainPagerAdapter);
                // Swiping is turned off, so page changes come only from code, such as the tab bar
                // linked through setViewPager below.
                this.binding.pager.setUserInputEnabled(false);
                // Keeps up to two pages on each side of the current one alive instead of
                // recreating them on each switch.
                this.binding.pager.setOffscreenPageLimit(2);
                // 0 is View.VISIBLE, so the tab bar is shown whatever visibility the layout gave
                // it.
                this.binding.innerD.setVisibility(0);
                // Two tab items are built, each holding an unselected icon id, a selected icon id
                // and a title read from string resources.
                ArrayList arrayList = new ArrayList();
                TabItem tabItem = new TabItem();
                tabItem.iconRes = 2131231219;
                tabItem.selectedIconRes = 2131231220;
                tabItem.title = getString(2131886417);
                arrayList.add(tabItem);
                TabItem tabItem2 = new TabItem();
                tabItem2.iconRes = 2131231221;
                tabItem2.selectedIconRes = 2131231222;
                tabItem2.title = getString(2131886418);
                arrayList.add(tabItem2);
                this.binding.innerD.setItems(arrayList);
                this.binding.innerD.setViewPager(this.binding.pager);
                BottomTabBar bottomTabBar = this.binding.innerD;
                // The listener gets the activity and is appended directly to the tab bar's public
                // listener list.
                TabSelectListener tabSelectListener = new TabSelectListener(this);
                // The listener list is created on first use.
                if (bottomTabBar.tabSelectListeners == null) {
                    bottomTabBar.tabSelectListeners = new ArrayList<>();
                }
                bottomTabBar.tabSelectListeners.add(tabSelectListener);
                // Purchases are queried twice, first for the "subs" type and then for "inapp". The
                // in-app listener also receives the BillingManager instance that made the query.
                BillingManager billingManager = BillingManager.getInstance(this);
                billingManager.queryPurchases("subs", new PurchaseListener());
                billingManager.queryPurchases("inapp", new PurchaseRestoreListener(billingManager));
                return;
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * onNewIntent runs only when an existing instance receives a new intent. An EXIT extra of true
     * finishes the activity; a missing extra defaults to false and leaves it open.
     */
    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent.getBooleanExtra("EXIT", false)) {
            finish();
        }
    }
}

/*
 * Builds the home screen: onCreate inflates the layout, checks that each required child view
 * exists, wraps them in a HomeBinding and then calls init. init reads the binding fields, so it
 * must run only after onCreate has assigned binding. init attaches a listener to four of the bound
 * views, and each listener gets this activity and an int argument. Pressing back closes the
 * activity directly.
 */
package app.storage.ui;

import ads.NativeAdView;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.blankj.utilcode.util.BarUtils;
import com.game.fast.recycle.master.main.ui.base.BaseActivity;

import app.listener.MultiClickListener;

import app.binding.HomeBinding;

import app.ui.CacheClickListener;
import app.ui.CleanClickListener;
import app.ui.ScanClickListener;

import app.item.views.ScanItemView;

public class HomeActivity extends BaseActivity {
    public static final int DEFAULT_STATE = 0;

    public HomeBinding binding;

    /**
     * Launches the screen with a plain explicit intent that carries no extras.
     */
    public static void start(android.app.Activity activity) {
        activity.startActivity(new android.content.Intent(activity, HomeActivity.class));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and attachToRoot false; the root is cast to ScrollView once
        // every child check passes.
        View view = getLayoutInflater().inflate(2131558459, null, false);
        // id always holds the view being looked up, so when a lookup fails the exception below
        // names that view. For example, if cacheItem is found but the NativeAdView is not, control
        // falls out of the nest with id set to 2131362708.
        int id = 2131362097;
        ScanItemView cacheItem = (ScanItemView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362097);
        if (cacheItem != null) {
            id = 2131362708;
            // The NativeAdView and the LinearLayout are only checked for presence and are not
            // passed to HomeBinding.
            if ((NativeAdView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362708) != null) {
                id = 2131362710;
                ImageView iconButton = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362710);
                if (iconButton != null) {
                    id = 2131362856;
                    ScanItemView scanItem = (ScanItemView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362856);
                    if (scanItem != null) {
                        id = 2131362911;
                        ScanItemView cleanItem = (ScanItemView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362911);
                        if (cleanItem != null) {
                            id = 2131362959;
                            if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362959) != null) {
                                ScrollView root = (ScrollView) view;
                                binding = new HomeBinding(root, cacheItem, iconButton, scanItem, cleanItem);
                                setContentView(root);
                                BarUtils.setStatusBarLightMode(this, true);
                                // Runs last because init dereferences binding, which is assigned
                                // only on this success path.
                                init();
                                return;
                            }
                        }
                    }
                }
            }
        }
        // A required view is missing from the inflated layout
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public final void init() {
        binding.image.setOnClickListener(new MultiClickListener(this, 2));
        binding.sidebar.setOnClickListener(new ScanClickListener(this, 2));
        binding.panel.setOnClickListener(new CacheClickListener(this, 2));
        // This is the only listener given 3 instead of 2 as its int argument.
        binding.toolbar.setOnClickListener(new CleanClickListener(this, 3));
    }

    @Override
    public final void onBackPressed() {
        // Finishes without calling super.onBackPressed, so back always closes this screen.
        finish();
    }
}

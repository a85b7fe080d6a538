/*
 * Builds a screen of six tappable views, each with its own click listener. onCreate requires seven
 * child views and keeps six of them, plus the root, in an ActivityPersonalCenterBinding. It sets a
 * light status bar and calls init to attach the listeners. start launches the screen from any
 * Context with an intent that carries no extras, so onCreate reads no input.
 */
package app.screens;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.BarUtils;
import com.game.fast.recycle.master.main.ui.base.BaseActivity;

import app.binding.ActivityPersonalCenterBinding;

import app.ui.RateClickListener;
import app.ui.BackClickListener;
import app.ui.CacheClickListener;
import app.ui.NavigationClickListener;
import app.ui.ScanClickListener;
import app.ui.OpenSettingsClickListener;

import androidx.viewbinding.ViewBindings;

public class SettingsActivity extends BaseActivity {
    public static final int NONE = 0;

    public static void start(Context context) {
        context.startActivity(new Intent(context, SettingsActivity.class));
    }

    public ActivityPersonalCenterBinding binding;

    /**
     * Must run after binding is assigned. Each of the six binding fields gets a new listener: five
     * are built with this activity, and RateClickListener takes no arguments.
     */
    public final void init() {
        // NavigationClickListener, BackClickListener, ScanClickListener and CacheClickListener all
        // get the activity plus 0. OpenSettingsClickListener gets only the activity.
        this.binding.image.setOnClickListener(new NavigationClickListener(this, 0));
        this.binding.endRow.setOnClickListener(new OpenSettingsClickListener(this));
        this.binding.startRow.setOnClickListener(new BackClickListener(this, 0));
        this.binding.row.setOnClickListener(new RateClickListener());
        this.binding.column.setOnClickListener(new ScanClickListener(this, 0));
        this.binding.label.setOnClickListener(new CacheClickListener(this, 0));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View view = getLayoutInflater().inflate(2131558458, null, false);
        // Look up every child view; the first missing one is reported by its resource name.
        int id = 2131362027;
        TextView cancelSubButton = (TextView) ViewBindings.findChildViewById(view, 2131362027);
        if (cancelSubButton != null) {
            id = 2131362246;
            LinearLayout freeAppItem = (LinearLayout) ViewBindings.findChildViewById(view, 2131362246);
            if (freeAppItem != null) {
                id = 2131362697;
                ImageView navigationIcon = (ImageView) ViewBindings.findChildViewById(view, 2131362697);
                if (navigationIcon != null) {
                    id = 2131362699;
                    // This view is checked only for presence and is not passed to the binding.
                    if ((LinearLayout) ViewBindings.findChildViewById(view, 2131362699) != null) {
                        id = 2131362728;
                        LinearLayout quitItem = (LinearLayout) ViewBindings.findChildViewById(view, 2131362728);
                        if (quitItem != null) {
                            id = 2131362731;
                            LinearLayout rateItem = (LinearLayout) ViewBindings.findChildViewById(view, 2131362731);
                            if (rateItem != null) {
                                id = 2131362845;
                                LinearLayout settingItem = (LinearLayout) ViewBindings.findChildViewById(view, 2131362845);
                                if (settingItem != null) {
                                    // The root view is cast to ConstraintLayout; a layout with a
                                    // different root type fails here with ClassCastException.
                                    ConstraintLayout rootLayout = (ConstraintLayout) view;
                                    // Arguments follow the lookup order, leaving out the single
                                    // presence-only view.
                                    this.binding = new ActivityPersonalCenterBinding(rootLayout, cancelSubButton, freeAppItem,
                                            navigationIcon, quitItem, rateItem, settingItem);
                                    setContentView(rootLayout);
                                    BarUtils.setStatusBarLightMode(this, true);
                                    // init is called last, once binding exists and the content
                                    // view is set.
                                    init();
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached when a lookup fails, because the fully bound path returns early.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }
}

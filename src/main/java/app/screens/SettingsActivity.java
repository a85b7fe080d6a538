package app.screens;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.d_2;
import com.game.fast.recycle.master.main.ui.base.BaseActivity;

import databinding.ActivitySettingsBinding;

import listeners.AboutClickListener;
import listeners.BackClickListener;
import listeners.CacheClickListener;
import listeners.NavigationClickListener;
import listeners.ScanClickListener;
import listeners.ThemeClickListener;

import androidx.viewbinding.ViewBindings;

public class SettingsActivity extends BaseActivity {
    public static final int NONE = 0;
    public ActivitySettingsBinding binding;

    /**
     * Must run after binding is assigned, since every listener is attached through it.
     */
    public final void init() {
        this.binding.navigationIcon.setOnClickListener(new NavigationClickListener(this, 0));
        this.binding.themeItem.setOnClickListener(new ThemeClickListener(this));
        this.binding.backItem.setOnClickListener(new BackClickListener(this, 0));
        this.binding.aboutItem.setOnClickListener(new AboutClickListener());
        this.binding.scanItem.setOnClickListener(new ScanClickListener(this, 0));
        this.binding.cacheButton.setOnClickListener(new CacheClickListener(this, 0));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View view = getLayoutInflater().inflate(2131558458, null, false);
        // Look up every child view; the first missing one is reported by its resource name.
        int id = 2131362027;
        TextView cacheButton = (TextView) ViewBindings.findChildViewById(view, 2131362027);
        if (cacheButton != null) {
            id = 2131362246;
            LinearLayout aboutItem = (LinearLayout) ViewBindings.findChildViewById(view, 2131362246);
            if (aboutItem != null) {
                id = 2131362697;
                ImageView navigationIcon = (ImageView) ViewBindings.findChildViewById(view, 2131362697);
                if (navigationIcon != null) {
                    id = 2131362699;
                    // This view is checked but not kept in the binding; the layout still must
                    // contain it.
                    if ((LinearLayout) ViewBindings.findChildViewById(view, 2131362699) != null) {
                        id = 2131362728;
                        LinearLayout scanItem = (LinearLayout) ViewBindings.findChildViewById(view, 2131362728);
                        if (scanItem != null) {
                            id = 2131362731;
                            LinearLayout backItem = (LinearLayout) ViewBindings.findChildViewById(view, 2131362731);
                            if (backItem != null) {
                                id = 2131362845;
                                LinearLayout themeItem = (LinearLayout) ViewBindings.findChildViewById(view, 2131362845);
                                if (themeItem != null) {
                                    // The root must be a ConstraintLayout or the cast throws
                                    // before any content is set.
                                    ConstraintLayout rootLayout = (ConstraintLayout) view;
                                    this.binding = new ActivitySettingsBinding(rootLayout, cacheButton, aboutItem,
                                            navigationIcon, scanItem, backItem, themeItem);
                                    setContentView(rootLayout);
                                    d_2.b(true, this);
                                    // Listeners are wired only after setContentView, once the
                                    // binding holds every view.
                                    init();
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }
}

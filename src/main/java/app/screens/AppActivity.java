/*
 * Builds the settings screen by inflating its layout and wrapping the looked-up views in
 * ActivitySetUpBinding. It then attaches four click listeners, each given this activity and a kind
 * number. It shows the notification switch from stored preferences and fills in the version name.
 * The switch image is set only once, here.
 */
package app.screens;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.BarUtils;
import com.game.fast.recycle.master.R;
import com.game.fast.recycle.master.main.ui.base.BaseActivity;

import app.binding.ActivitySetUpBinding;
import app.core.PrefsManager;
import app.ui.ActionClickListener;
import app.ui.ActionClickListener2;
import app.ui.FeedbackClickListener;
import app.ui.SettingsClickListener;

/**
 * Settings (layout activity_set_up): notification switch, share, feedback e-mail, app version.
 */
public class AppActivity extends BaseActivity {
    public ActivitySetUpBinding binding;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout's root view must be a ConstraintLayout or this cast throws.
        ConstraintLayout root = (ConstraintLayout) getLayoutInflater().inflate(R.layout.activity_set_up, null, false);
        binding = new ActivitySetUpBinding(root, root.<LinearLayout>findViewById(R.id.feedback_layout),
                root.<LinearLayout>findViewById(R.id.notify_layout), root.<ImageView>findViewById(R.id.notify_switch),
                root.<ImageView>findViewById(R.id.set_back), root.<LinearLayout>findViewById(R.id.share_layout),
                root.<TextView>findViewById(R.id.version_name));
        setContentView(root);
        // Asks for dark status-bar icons.
        BarUtils.setStatusBarLightMode(this, true);
        binding.rightImage.setOnClickListener(new ActionClickListener2(this, 0));
        binding.center.setOnClickListener(new ActionClickListener(this, 1));
        binding.topRow.setOnClickListener(new FeedbackClickListener(this, 0));
        binding.bottomRow.setOnClickListener(new SettingsClickListener(this, 1));
        PrefsManager.getInstance();
        // NOTIFY_SWITCH counts as on when it has never been stored.
        boolean notify = PrefsManager.mmkv.decodeBool("NOTIFY_SWITCH", true);
        binding.leftImage.setImageResource(notify ? R.drawable.setting_open_switch : R.drawable.setting_close_switch);
        // This is the installed package's version name; if the lookup fails, the error is only
        // logged and the text stays as the layout sets it.
        try {
            binding.summary.setText(getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
}

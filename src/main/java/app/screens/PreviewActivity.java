/*
 * Shows a screen for one media item, launched through start with the path and type passed as
 * intent extras. onCreate requires nine child views and keeps seven of them, plus the root, in an
 * ActivityRecoverySuccessBinding. It then reads the extras, shows a native ad and calls init. init
 * posts ShowCleanDialogTask to run three seconds later and attaches click listeners to the share
 * icon and two text views. MediaActivity opens this screen when it resumes with shouldFinish set.
 */
package app.screens;

import ads.NativeAdView;

import ad.manager.AdManager;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.BarUtils;
import com.game.fast.recycle.master.main.ui.base.BaseActivity;

import app.binding.ActivityRecoverySuccessBinding;

import app.ui.StoreLinkClickListener;
import app.ui.OpenMainClickListener;
import app.ui.PopupClickListener;
import app.ui.ShowCleanDialogTask;

import androidx.viewbinding.ViewBindings;

public class PreviewActivity extends BaseActivity {
    public static final int NONE = 0;
    public ActivityRecoverySuccessBinding binding;
    public boolean isImage;
    public String imagePath;

    /**
     * The extra keys "isImgType" and "imgPath" must match the keys onCreate reads. A null path is
     * stored as-is and comes back as null.
     */
    public static void start(Context context, String path, boolean isImage) {
        Intent intent = new Intent(context, PreviewActivity.class);
        intent.putExtra("isImgType", isImage);
        intent.putExtra("imgPath", path);
        context.startActivity(intent);
    }

    /**
     * Must run after binding is assigned, because the listeners are attached to its fields.
     */
    public final void init() {
        // new Handler() binds to the looper of the calling thread, which is the main thread during
        // onCreate, so the task runs there after 3000 ms.
        new Handler().postDelayed(new ShowCleanDialogTask(this), 3000L);
        this.binding.shareIcon.setOnClickListener(new PopupClickListener(this, 0));
        // StoreLinkClickListener is built without the activity, unlike the other two listeners
        // here.
        this.binding.closeText.setOnClickListener(new StoreLinkClickListener());
        this.binding.openText.setOnClickListener(new OpenMainClickListener(this));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View view = getLayoutInflater().inflate(2131558461, null, false);
        // Look up every child view; the first missing one is reported by its resource name.
        int id = 2131362258;
        TextView rateText = (TextView) ViewBindings.findChildViewById(view, 2131362258);
        if (rateText != null) {
            id = 2131362260;
            TextView binText = (TextView) ViewBindings.findChildViewById(view, 2131362260);
            if (binText != null) {
                id = 2131362740;
                // This view is checked only for presence and is not passed to the binding; the
                // same holds for the layout checked further down.
                if ((LinearLayout) ViewBindings.findChildViewById(view, 2131362740) != null) {
                    id = 2131362742;
                    LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131362742);
                    if (contentLayout != null) {
                        id = 2131362748;
                        NativeAdView adView = (NativeAdView) ViewBindings.findChildViewById(view, 2131362748);
                        if (adView != null) {
                            id = 2131362749;
                            LinearLayout actionLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131362749);
                            if (actionLayout != null) {
                                id = 2131362750;
                                ImageView shareIcon = (ImageView) ViewBindings.findChildViewById(view, 2131362750);
                                if (shareIcon != null) {
                                    id = 2131362751;
                                    if ((LinearLayout) ViewBindings.findChildViewById(view, 2131362751) != null) {
                                        id = 2131362752;
                                        TextView titleText = (TextView) ViewBindings.findChildViewById(view, 2131362752);
                                        if (titleText != null) {
                                            ConstraintLayout rootLayout = (ConstraintLayout) view;
                                            // Arguments follow the lookup order, skipping the two
                                            // views that are only checked for presence.
                                            this.binding = new ActivityRecoverySuccessBinding(rootLayout, rateText, binText,
                                                    contentLayout, adView, actionLayout, shareIcon, titleText);
                                            setContentView(rootLayout);
                                            BarUtils.setStatusBarLightMode(this, true);
                                            BarUtils.transparentStatusBar(this);
                                            // A missing boolean extra falls back to false and a
                                            // missing path to null. Both values are read before
                                            // init is called.
                                            this.isImage = getIntent().getBooleanExtra("isImgType", false);
                                            this.imagePath = getIntent().getStringExtra("imgPath");
                                            AdManager manager = AdManager.initialize(this);
                                            NativeAdView nativeAdView = this.binding.adView;
                                            // The first ad under the main native name is shown in
                                            // the bound ad view, with the label "recoveryAct".
                                            manager.showNativeAd(this, nativeAdView, AdManager.getFirstAd(AdManager.getMainNativeAdName()), "recoveryAct");
                                            init();
                                            return;
                                        }
                                    }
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

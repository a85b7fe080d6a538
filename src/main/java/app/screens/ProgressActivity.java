/*
 * Builds a screen holding a progress bar, a Lottie animation and a native ad, and wires its ads
 * and clicks in onCreate. It extends AppCompatActivity directly, while the other screens in this
 * package extend BaseActivity. onCreate requires twelve child views and keeps nine of them, plus
 * the root, in a ScrollFormBinding. It then requests the back ad, shows the first main native ad
 * and attaches two click listeners. MainActivity opens this screen from its back handler.
 */
package app.screens;

import ads.NativeAdView;

import ad.manager.AdManager;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.BarUtils;

import app.binding.ScrollFormBinding;
import app.ui.ActionClickListener;
import app.ui.ProgressPoller;
import app.ui.SettingsClickListener;
import androidx.viewbinding.ViewBindings;

public class ProgressActivity extends AppCompatActivity {
    public static final int NONE = 0;
    /**
     * Holds the manager created in onCreate, through which the back ad is requested.
     */
    public AdManager adManager;
    public ScrollFormBinding binding;
    public Handler handler;
    public ProgressPoller helper;
    public int state;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View view = getLayoutInflater().inflate(2131558449, null, false);
        // Look up every child view; the first missing one is reported by its resource name.
        int id = 2131362168;
        // This view and the next one are checked only for presence and are not passed to the
        // binding.
        if ((ImageView) ViewBindings.findChildViewById(view, 2131362168) != null) {
            id = 2131362169;
            if ((TextView) ViewBindings.findChildViewById(view, 2131362169) != null) {
                id = 2131362170;
                TextView cancelButton = (TextView) ViewBindings.findChildViewById(view, 2131362170);
                if (cancelButton != null) {
                    id = 2131362171;
                    TextView saveButton = (TextView) ViewBindings.findChildViewById(view, 2131362171);
                    if (saveButton != null) {
                        id = 2131362172;
                        // Another view checked only for presence; it is left out of the binding.
                        if ((TextView) ViewBindings.findChildViewById(view, 2131362172) != null) {
                            id = 2131362791;
                            // A LottieAnimationView, so the layout's animation comes from the
                            // Lottie library.
                            LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(view, 2131362791);
                            if (animationView != null) {
                                id = 2131362792;
                                NativeAdView adView = (NativeAdView) ViewBindings.findChildViewById(view, 2131362792);
                                if (adView != null) {
                                    id = 2131362795;
                                    ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362795);
                                    if (contentLayout != null) {
                                        id = 2131362796;
                                        TextView titleText = (TextView) ViewBindings.findChildViewById(view, 2131362796);
                                        if (titleText != null) {
                                            id = 2131362797;
                                            LinearLayout buttonsLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131362797);
                                            if (buttonsLayout != null) {
                                                id = 2131362798;
                                                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131362798);
                                                if (progressBar != null) {
                                                    id = 2131362799;
                                                    TextView progressText = (TextView) ViewBindings.findChildViewById(view, 2131362799);
                                                    if (progressText != null) {
                                                        ScrollView rootView = (ScrollView) view;
                                                        // Arguments follow the lookup order, leaving out the
                                                        // three views that are only checked for presence.
                                                        this.binding = new ScrollFormBinding(rootView, cancelButton, saveButton,
                                                                animationView, adView, contentLayout, titleText, buttonsLayout,
                                                                progressBar, progressText);
                                                        setContentView(rootView);
                                                        // The status bar is made transparent first, and then
                                                        // switched to light mode so its icons stay readable
                                                        // on a light background.
                                                        BarUtils.transparentStatusBar(this);
                                                        BarUtils.setStatusBarLightMode(this, true);
                                                        AdManager manager = AdManager.initialize(this);
                                                        this.adManager = manager;
                                                        // Only the back ad is requested here. The native ad
                                                        // below is shown at once in binding.innerBinding,
                                                        // with the label "save_progress".
                                                        manager.loadAd(1, AdManager.getBackAdName());
                                                        this.adManager.showNativeAd(this, this.binding.innerBinding, AdManager.getFirstAd(AdManager.getMainNativeAdName()), "save_progress");
                                                        // Listeners are attached only after binding and
                                                        // adManager are assigned, and both listeners receive
                                                        // this activity.
                                                        this.binding.titleView.setOnClickListener(new ActionClickListener(this, 0));
                                                        this.binding.subtitleView.setOnClickListener(new SettingsClickListener(this, 0));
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
                }
            }
        }
        // Only reached when a lookup fails, because the fully bound path returns early.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }
}

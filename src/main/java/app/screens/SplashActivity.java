/*
 * Runs the launch screen. onCreate binds the layout and reads routing extras from the intent. It
 * then fires background requests for the ad list and shield-country endpoints, remote config,
 * language data and a remote URL, and starts consent, billing and notification setup. After the
 * permission checks, init hooks a listener onto the looping Lottie animation. Each repeat either
 * shows an app-open or splash ad or counts a loop without one. goNext is where the normal flow
 * leaves, routing to a notification target, the guide or the main screen before finishing;
 * isRestart, pendingIntent, canProceed and loadAttempts carry state between these steps.
 */
package app.screens;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;

import com.google.android.gms.ads.appopen.AppOpenAd;

import ad.manager.AdManager;
import ad.manager.SplashAdListener;
import app.ui.CompositeCallback;

import billing.BillingManager;
import app.ui.PurchaseListener;

import callback.ConsentSuccessListener;

import com.airbnb.lottie.LottieAnimationView;
import com.applovin.exoplayer2.a.n0_2;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.NotificationUtils;
import com.game.fast.recycle.master.main.dialog.PermissionDialog;
import com.game.fast.recycle.master.main.model.ApiLanguageModel;
import com.game.fast.recycle.master.main.ui.base.BaseActivity;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;

import androidx.core.content.ContextCompat;

import component.ComponentSwitcher;
import component.DisabledComponent;
import component.EnabledComponent;

import app.binding.AnimationBinding;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import language.LanguageHelper;
import language.RemoteUrlCallback;

import listener.ConsentFailureListener;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import manager.AdListCallback;
import manager.AdListManager;
import app.core.ScanManager;
import manager.LanguageListType;
import manager.PermissionHelper;
import app.core.PrefsManager;
import manager.RemoteConfigManager;
import manager.ShieldCountryCallback;

import notification.NotificationController;
import notification.NotificationScheduler;

import optimize.OptimizeActivity;

import permission.PermissionUtils;

import registry.ComponentRegistry;

import request.RequestBuilder;

import revenue.AdPaidListener;

import app.storage.ui.AppManagerActivity;
import app.storage.ui.FreeUpSpaceActivity;
import app.storage.ui.LargeFileActivity;
import app.storage.ui.ScanActivity;

import androidx.viewbinding.ViewBindings;

public class SplashActivity extends BaseActivity {
    /**
     * Set in onCreate only after all three required child views are found, so later code uses it
     * without null checks.
     */
    public AnimationBinding binding;
    public AdManager adManager;
    public static final int DEFAULT_FLAG;
    /**
     * Destination chosen from a notify_to extra; when set, goNext opens it instead of the guide or
     * main screen.
     */
    public Intent pendingIntent;
    /**
     * Counts animation repeats that ended without showing an ad; the third such repeat sends the
     * user on.
     */
    public int loadAttempts = 0;
    /**
     * True when launched through restartIntent; switches init and reloadAd to the resume ad unit
     * and keeps goNext from opening MainActivity.
     */
    public boolean isRestart = false;

    /**
     * Request code for the notification permission prompt; onRequestPermissionsResult only reacts
     * to results carrying it.
     */
    public final int permissionRequestCode = 33;
    /**
     * Cleared while the notification permission prompt is open and set again when its result
     * returns, so the first-launch branch of the repeat listener waits instead of showing an ad or
     * counting a loop.
     */
    public boolean canProceed = true;

    static {
        DEFAULT_FLAG = 0;
    }

    /** The Lottie repeat listener; the splash ad's callbacks reach the activity through it. */
    public static class RepeatListener extends AnimatorListenerAdapter {
        public final SplashActivity activity;

        public RepeatListener(SplashActivity activity) {
            this.activity = activity;
        }
    }

    /**
     * Checks pendingIntent first, then the guide while SHOW_GUIDE is unset or true, then
     * MainActivity; on a restart with the guide already seen, no screen is started and the
     * activity only finishes.
     */
    public static void goNext(SplashActivity activity) {
        if (activity.pendingIntent != null) {
            activity.startActivity(activity.pendingIntent);
        } else {
            PrefsManager.getInstance();
            if (PrefsManager.prefs.getBoolean("SHOW_GUIDE", true)) {
                activity.startActivity(new Intent(activity, GuideActivity.class));
            } else if (!activity.isRestart) {
                activity.startActivity(new Intent(activity, MainActivity.class));
            }
        }

        // Finishing in every branch keeps the splash screen off the back stack.
        activity.finish();
    }

    /**
     * Builds the intent that handleIntent reads back as isRestart = true.
     */
    public static Intent restartIntent(Context context) {
        Intent intent = new Intent(context, SplashActivity.class);
        intent.putExtra("is_restart", true);
        return intent;
    }

    /**
     * Needs binding and adManager set by onCreate; each call adds one more listener to the
     * animation.
     */
    public final void init() {
        LottieAnimationView lottieView = binding.animation;
        AnimatorListenerAdapter listener = new RepeatListener(this) {
            @Override
            public final void onAnimationRepeat(Animator animation) {
                super.onAnimationRepeat(animation);
                SplashActivity splashActivity = SplashActivity.this;
                // On a restart, a cached app-open ad for the resume unit is shown at once unless
                // the user is VIP.
                if (splashActivity.isRestart) {
                    AdManager manager = AdManager.getInstance(splashActivity);
                    String adUnitId = AdManager.getResumeAdUnitId();
                    CompositeCallback adListener = new CompositeCallback(this);
                    PrefsManager.getInstance();
                    boolean shown;
                    // VIP users never get the ad, so shown stays false and the repeat is counted
                    // toward the limit.
                    if (!PrefsManager.isVip()) {
                        AppOpenAd ad = manager.adCache.get(adUnitId);
                        if (ad != null) {
                            ad.setFullScreenContentCallback(new SplashAdListener(manager, adUnitId, adListener));
                            ad.setOnPaidEventListener(new AdPaidListener(manager));
                            ad.show(splashActivity);
                            shown = true;
                        } else {
                            // Nothing cached: a load is started for the resume unit, and this
                            // repeat still counts as one without an ad.
                            manager.loadAd(1, adUnitId);
                            shown = false;
                        }
                    } else {
                        shown = false;
                    }
                    // Once the ad is up, the animation is stopped so no more repeats fire; no
                    // counting happens and goNext is not called here.
                    if (shown) {
                        splashActivity.binding.animation.cancelAnimation();
                        return;
                    }
                } else {
                    PrefsManager.getInstance();
                    // First launch: the splash ad is only tried after the guide has been seen, and
                    // not while a permission prompt is pending.
                    if (!PrefsManager.prefs.getBoolean("SHOW_GUIDE", true)) {
                        if (!splashActivity.canProceed) {
                            // Returning before the counter means loops spent waiting for the
                            // permission result do not count toward the limit.
                            return;
                        }

                        String adUnitId = AdManager.getSplashAdUnitId();
                        if (splashActivity.adManager.isAdReady(adUnitId)) {
                            // Closing the ad leads to goNext; the animation is cancelled both
                            // right after showAd and again when the ad reports it is shown.
                            splashActivity.adManager.showAd(splashActivity, adUnitId, "Splash", new AdManager.ShowListener() {
                                @Override
                                public final void onClosed(String s) {
                                    SplashActivity.goNext(SplashActivity.this);
                                }

                                @Override
                                public final void onShown() {
                                    SplashActivity.this.binding.animation.cancelAnimation();
                                }
                            });
                            splashActivity.binding.animation.cancelAnimation();
                            return;
                        }
                    }
                }

                // Reached when no ad was shown. Example: with no ad ready, the first two repeats
                // raise loadAttempts to 1 and 2; the third makes it 3, which is above 2, so goNext
                // runs and the animation stops.
                splashActivity.loadAttempts++;
                if (splashActivity.loadAttempts > 2) {
                    goNext(splashActivity);
                    splashActivity.binding.animation.cancelAnimation();
                }
            }
        };
        // No ad or navigation logic runs on the animation until checkPermissions calls init.
        lottieView.addAnimatorListener(listener);
    }

    @Override
    public final void onBackPressed() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bind the splash layout, failing on a missing child view
        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated without a parent; the lookups below check the required child views in turn.
        View root = layoutInflater.inflate(2131558465, null, false);
        // missingId always holds the id being checked, so the exception names the first view not
        // found. For example, if the first view exists but the Lottie view does not, the second id
        // is reported.
        int missingId = 2131362348;
        if (ViewBindings.findChildViewById(root, 2131362348) != null) {
            missingId = 2131362882;
            LottieAnimationView lottieView = (LottieAnimationView) ViewBindings.findChildViewById(root, 2131362882);
            if (lottieView != null) {
                missingId = 2131362883;
                if (ViewBindings.findChildViewById(root, 2131362883) != null) {
                    // The third view is only checked for presence; the binding keeps just the root
                    // and the animation view.
                    binding = new AnimationBinding((ConstraintLayout) root, lottieView);
                }
            }
        }
        if (binding == null) {
            String resourceName = root.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        setContentView(root);

        // Light status bar mode draws dark status bar icons.
        BarUtils.setStatusBarLightMode(this, true);

        // Parsed before anything else, so isRestart and pendingIntent are ready before init or
        // goNext read them.
        handleIntent(getIntent());

        // Lazily creates the shared AdListManager; the second check inside the lock keeps
        // concurrent callers from building two.
        if (AdListManager.instance == null) {
            synchronized (AdListManager.class) {
                if (AdListManager.instance == null) {
                    AdListManager.instance = new AdListManager();
                }
            }
        }
        String simpleName = AdListManager.class.getSimpleName();
        AdListCallback adListCallback = new AdListCallback();
        RequestBuilder adListRequest = new RequestBuilder();
        adListRequest.url = "http://www.app-service.example/appAdList?";
        adListRequest.addParam("applicationId", "all");
        adListRequest.addParam("channel", "G_Recycle14");
        adListRequest.addParam("type", "3");
        adListRequest.tag = simpleName;
        // The response goes to AdListCallback, and the request is tagged with AdListManager's
        // simple class name.
        adListRequest.build().execute(adListCallback);

        if (AdListManager.instance == null) {
            synchronized (AdListManager.class) {
                if (AdListManager.instance == null) {
                    AdListManager.instance = new AdListManager();
                }
            }
        }
        ShieldCountryCallback shieldCallback = new ShieldCountryCallback();
        RequestBuilder shieldRequest = new RequestBuilder();
        shieldRequest.url = "http://www.app-service.example/common/shieldcountry?";
        shieldRequest.addParam("applicationId", "com.game.fast.recycle.master");
        shieldRequest.addParam("channel", "G_Recycle14");
        // Same pattern for the shield-country endpoint; its result goes to ShieldCountryCallback,
        // and this request carries no tag.
        shieldRequest.build().execute(shieldCallback);

        // 远程配置
        if (RemoteConfigManager.instance == null) {
            synchronized (RemoteConfigManager.class) {
                if (RemoteConfigManager.instance == null) {
                    RemoteConfigManager.instance = new RemoteConfigManager(this);
                }
            }
        }
        RemoteConfigManager configManager = RemoteConfigManager.instance;
        FirebaseRemoteConfig remoteConfig = configManager.remoteConfig;
        // The fetch completes later and is handed to n0_2 built with configManager; onCreate does
        // not wait for it.
        remoteConfig.fetchAndActivate().addOnCompleteListener(new n0_2(configManager, 1));

        // Decoded from Base64 with flags 0 into the URL requested further down.
        String requestUrl = new String(Base64.decode("aHR0cHM6Ly9hZG1pbmFwaS53ZWF0aGVycGx1c2FwcC5jb20vcGlwbC9sYi8=".getBytes(), 0));

        // 构造语言数据
        String lang = Locale.getDefault().getLanguage() + "-" + Locale.getDefault().getCountry().toLowerCase();

        PrefsManager.getInstance();
        // LanguageListType supplies the generic type Gson needs to build a List<ApiLanguageModel>
        // from the JSON array.
        Type type = new LanguageListType().getType();
        List<ApiLanguageModel> newLangList = null;
        try {
            String json;
            // Joins lines without separators, which keeps the JSON valid because line breaks there
            // are only whitespace.
            try (InputStream is = getAssets().open("language.json");
                 BufferedReader reader = new BufferedReader(new InputStreamReader(is))) {
                StringBuilder builder = new StringBuilder();
                String line;
                while ((line = reader.readLine()) != null) {
                    builder.append(line);
                }
                json = builder.toString();
            } catch (IOException e) {
                e.printStackTrace();
                // A read failure leaves json null; Gson returns null for null input, so
                // newLangList stays null.
                json = null;
            }
            newLangList = GsonUtils.getGson().fromJson(json, type);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (newLangList != null) {
            for (ApiLanguageModel language : newLangList) {
                // lang is built as language-country in lower case, so en and US give en-us; it
                // must equal a model's getMicroSoftCode exactly, and the first match wins.
                if (lang.equals(language.getMicroSoftCode())) {
                    LanguageHelper.languageCode = lang;
                    break;
                }
            }

            // Falls back to en only when no code has been set yet, so a code set earlier survives
            // a miss; a null list skips this whole block.
            if (LanguageHelper.languageCode == null || LanguageHelper.languageCode.isEmpty()) {
                LanguageHelper.languageCode = "en";
            }
        }

        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // BODY level logs full request and response bodies.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        // Application interceptors run in the order they are added, so the logger sees the request
        // after ServiceHost has handled it.
        clientBuilder.addInterceptor(new request.ServiceHost());
        clientBuilder.addInterceptor(loggingInterceptor);
        OkHttpClient client = clientBuilder.build();

        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(requestUrl);

        // Enqueued, so the call runs off the main thread, and RemoteUrlCallback, given this
        // activity, gets the response or failure later.
        client.newCall(requestBuilder.build()).enqueue(new RemoteUrlCallback(this));

        NotificationController.getInstance(this).refresh();
        // Must be set here, before init's repeat listener calls isAdReady and showAd on it.
        adManager = AdManager.getInstance(this);

        // request a consent information update
        ConsentRequestParameters.Builder paramsBuilder = new ConsentRequestParameters.Builder();
        ConsentRequestParameters consentParams = paramsBuilder.build();
        ConsentSuccessListener successListener = new ConsentSuccessListener(this);
        ConsentFailureListener failureListener = new ConsentFailureListener(this);
        // Default parameters; success and failure are reported to listeners built around this
        // activity.
        UserMessagingPlatform.getConsentInformation(this).requestConsentInfoUpdate(this, consentParams, successListener, failureListener);

        BillingManager billingManager = BillingManager.getInstance(this);
        PurchaseListener purchaseListener = new PurchaseListener();
        // Purchase and product queries go out only when ensureConnected returns true, and the same
        // PurchaseListener receives all three results.
        if (billingManager.ensureConnected(purchaseListener)) {
            billingManager.queryPurchases("inapp", purchaseListener);
            billingManager.queryPurchases("subs", purchaseListener);
            billingManager.queryProducts("inapp", purchaseListener);
        }

        // Notification scheduling and component switching only run when the user allows
        // notifications.
        if (NotificationUtils.areNotificationsEnabled()) {
            NotificationController.getInstance(this).start();
            NotificationController.getInstance(this).refresh();
            // Created once and kept in the static field; this check takes no lock.
            if (NotificationScheduler.instance == null) {
                NotificationScheduler.instance = new NotificationScheduler(this);
            }
            ComponentRegistry registry = ComponentRegistry.with(this);
            registry.register(EnabledComponent.class, true);
            registry.register(DisabledComponent.class, false);
            // Registers EnabledComponent as on and DisabledComponent as off, has ComponentSwitcher
            // apply the entries, then lets the registry prepare and apply.
            ComponentSwitcher.applyAll(registry.entries);
            registry.prepare();
            registry.apply();
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent can change isRestart and pendingIntent; an earlier pendingIntent stays
        // unless the new intent maps to a target.
        handleIntent(intent);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == permissionRequestCode) {
            // canProceed is restored whether or not the permission was granted, so the splash flow
            // continues either way.
            canProceed = true;
            NotificationController.getInstance(this).refresh();
        }
    }

    /**
     * Asks for all-files storage access first, then for notification permission on API 33 and
     * above. Once storage is granted, both paths call init, even while the notification prompt is
     * still open.
     */
    public final void checkPermissions() {
        if (!PermissionUtils.isGranted(this, "android.permission.MANAGE_EXTERNAL_STORAGE")) {
            PermissionHelper.request(this, new PermissionHelper.Callback() {
                @Override
                public final void onGranted() {
                    SplashActivity splashActivity = SplashActivity.this;
                    if (Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission(splashActivity, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
                        // Holds the first-launch ad branch until onRequestPermissionsResult sees
                        // this request code.
                        splashActivity.canProceed = false;
                        ActivityCompat.requestPermissions(splashActivity, new String[] { "android.permission.POST_NOTIFICATIONS" }, splashActivity.permissionRequestCode);
                    }
                    splashActivity.init();
                }

                @Override
                public final void onDenied() {
                    // On denial the user gets a toast and a PermissionDialog that ignores back and
                    // outside touches, so PermissionCallback's confirm or cancel is the only way
                    // out.
                    ToastUtils.showShort("No Permission");
                    ScanManager.getInstance();
                    PermissionCallback callback = new PermissionCallback(SplashActivity.this);
                    BasePopupView view = new PermissionDialog(SplashActivity.this, callback);
                    PopupInfo config = new PopupInfo();
                    config.isDismissOnBackPressed = config.isDismissOnTouchOutside = Boolean.FALSE;
                    view.popupInfo = config;
                    view.show();
                }
            });
        } else {
            // Storage already granted: the same notification step as in onGranted, then init.
            if (Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
                canProceed = false;
                ActivityCompat.requestPermissions(this, new String[] { "android.permission.POST_NOTIFICATIONS" }, permissionRequestCode);
            }
            init();
        }
    }

    /**
     * Loads the unit that init would try next: the resume unit on a restart, or the splash unit
     * once the guide has been seen; while the guide is pending, nothing is loaded.
     */
    public final void reloadAd() {
        if (isRestart) {
            AdManager manager = AdManager.getInstance(this);
            manager.loadAd(1, AdManager.getResumeAdUnitId());
        } else {
            PrefsManager.getInstance();
            if (!PrefsManager.prefs.getBoolean("SHOW_GUIDE", true)) {
                AdManager manager = AdManager.getInstance(this);
                manager.loadAd(1, AdManager.getSplashAdUnitId());
            }
        }
    }

    public final void handleIntent(Intent intent) {
        // A null intent changes nothing, leaving isRestart and pendingIntent as they were.
        if (intent == null) {
            return;
        }

        // Read from every intent with a default of false, so a later intent without the extra
        // clears a restart.
        isRestart = intent.getBooleanExtra("is_restart", false);

        int what = intent.getIntExtra("notify_to", -1);
        // -1 means the notify_to extra is absent; pendingIntent is then kept as is.
        if (what == -1) {
            return;
        }

        // Values outside 0 to 5 match no case and leave pendingIntent unchanged.
        switch (what) {
            case 0:
            case 1:
                // 0 and 1 both open ScanActivity, with scan_type set to photoSuperType for 0 and
                // videoType for 1.
                boolean isVideo = what == 1;
                pendingIntent = new Intent(this, ScanActivity.class);
                pendingIntent.putExtra("scan_type", isVideo ? "videoType" : "photoSuperType");
                break;
            case 2:
                pendingIntent = new Intent(this, OptimizeActivity.class);
                pendingIntent.putExtra("optimize_type", 0);
                break;
            case 3: // 管理应用
                pendingIntent = new Intent(this, AppManagerActivity.class);
                break;
            case 4: // 空间清理
                pendingIntent = new Intent(this, FreeUpSpaceActivity.class);
                break;
            case 5: // 大文件清理
                pendingIntent = new Intent(this, LargeFileActivity.class);
                break;
        }
    }
}

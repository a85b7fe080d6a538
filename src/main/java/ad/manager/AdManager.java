/*
 * Loads, caches and shows AdMob interstitial, app-open, rewarded, rewarded-interstitial and native
 * ads, and reports their paid-impression revenue to analytics. initialize must run first: it
 * creates the singleton and parses the ad config string from MMKV, or the built-in default, into
 * the static config. Every slot-name lookup and loadAd depend on that config. Each named slot
 * holds a list of ad units, and fallback between them goes by priority. Loaded full-screen ads
 * wait in per-name maps until shown, after which the slot is emptied and reloaded. A persisted
 * click counter and the ad-free flag stop loading, and paid events feed reportImpressionRevenue.
 */
package ad.manager;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;

import app.ui.CompositeCallback;

import com.game.fast.recycle.master.main.model.AdModel;
import com.game.fast.recycle.master.main.model.AdModel.BaseAdModel;
import com.tencent.mmkv.MMKV;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;

import com.google.android.gms.ads.appopen.AppOpenAd;

import prefs.PrefsHelper;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.core.Analytics;
import app.core.PrefsManager;

import manager.RemoteConfigManager;

import ads.NativeAdView;

import com.google.android.gms.ads.rewarded.RewardedAd;

public final class AdManager {

    /**
     * Parsed ad config shared by all static name getters and by loadAd; it stays null until
     * initialize runs, and each later initialize call replaces it.
     */
    public static AdModel config;
    /**
     * Created at most once by initialize; the constructor can still be called directly, and that
     * does not set this field.
     */
    public static AdManager instance;
    public final Analytics analytics;
    public final Context context;
    public final PrefsHelper storage;
    public final AdRequest adRequest;
    /**
     * Loaded interstitials keyed by slot name; a null value or a missing key both mean nothing is
     * ready, and showing an ad puts null back.
     */
    public final HashMap<String, InterstitialAd> insertAds = new HashMap<>();
    /**
     * Last load time in millis per interstitial name; loadAd reads it with 0 as the default, which
     * makes the staleness check pass.
     */
    public final HashMap<String, Long> insertLoadTimes = new HashMap<>();
    public final HashMap<String, AppOpenAd> openAds = new HashMap<>();
    public final HashMap<String, Long> openLoadTimes = new HashMap<>();
    public final HashMap<String, RewardedAd> rewardAds = new HashMap<>();
    public final HashMap<String, RewardedInterstitialAd> rewardInterstitialAds = new HashMap<>();
    /**
     * isAdBlocked treats every request as blocked while this is false.
     */
    public boolean initialized = false;
    /**
     * Persisted under click_count; ad click callbacks raise it, and at 5 isAdBlocked stops all
     * loading.
     */
    public int clickCount;
    /**
     * Maximum age of a cached interstitial or app-open ad before loadAd fetches a new one; cache
     * time 60 gives 60000 ms.
     */
    public static long intervalMillis;

    public AdManager(Context context) {
        this.context = context.getApplicationContext();
        if (PrefsHelper.instance == null) {
            PrefsHelper.instance = new PrefsHelper(context);
        }
        this.storage = PrefsHelper.instance;
        // Seeds the counter from prefs before the 12-hour check below can reset it to 0.
        this.clickCount = storage.prefs.getInt("click_count", 0);

        SharedPreferences prefs = storage.prefs;
        long savedClickTime = prefs.getLong("click_time", 0);
        long currentTime = System.currentTimeMillis();

        // On first run there is no timestamp yet, so only the window start is stored and the count
        // is left alone.
        if (savedClickTime == 0) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putLong("click_time", currentTime);
            editor.apply();
        } else {
            // The click counter is reset every 12 hours
            long diff = currentTime - savedClickTime;
            // The limit is 43,200,000 ms; with a stamp 13 hours old, the window restarts and both
            // the field and the stored count go to 0.
            if (diff > 12 * 60 * 60 * 1000L) {
                SharedPreferences.Editor editor = prefs.edit();
                editor.putLong("click_time", System.currentTimeMillis());
                editor.apply();
                clickCount = 0;
                SharedPreferences.Editor countEditor = prefs.edit();
                countEditor.putInt("click_count", 0);
                countEditor.apply();
            }
        }

        AdRequest.Builder builder =
                new AdRequest.Builder();

        // One shared request reused by app-open, rewarded, rewarded-interstitial and native loads.
        adRequest = builder.build();
        analytics = Analytics.getInstance();
    }

    /**
     * Repeated calls keep the same instance but re-read and re-parse the config every time, so a
     * config newly written to MMKV takes effect on the next call.
     */
    public static AdManager initialize(Context context) {
        if (instance == null) {
            instance = new AdManager(context);
        }

        String defaultConfig = "ewogICJjYWNoZV90aW1lIjogMzAwMCwKICAiY2xpY2tfbGltaXQiOiA1LAogICJzcGxhc2hfYWQiOiBbCiAgICB7CiAgICAgICJpZCI6ICJjYS1hcHAtcHViLTg3NTMzODg0ODA4Njk5OTQvNTIzOTA4MTk0MyIsCiAgICAgICJwcmlvcml0eSI6IDEsCiAgICAgICJuYW1lIjogInNwbGFzaF9hZCIsCiAgICAgICJzdHlsZSI6ICJhX2luc2VydCIKICAgIH0KICBdLAogICJvcGVuX2FkIjogWwogICAgewogICAgICAiaWQiOiAiY2EtYXBwLXB1Yi04NzUzMzg4NDgwODY5OTk0LzE5NjA2ODE0ODQiLAogICAgICAicHJpb3JpdHkiOiAxLAogICAgICAibmFtZSI6ICJvcGVuX2FkIiwKICAgICAgInN0eWxlIjogImFfb3BlbiIKICAgIH0KICBdLAogICJjbGlja19hZCI6IFsKICAgIHsKICAgICAgImlkIjogImNhLWFwcC1wdWItODc1MzM4ODQ4MDg2OTk5NC8yMTc3ODA0MzMwIiwKICAgICAgInByaW9yaXR5IjogMSwKICAgICAgIm5hbWUiOiAiY2xpY2tfYWQiLAogICAgICAic3R5bGUiOiAiYV9pbnNlcnQiCiAgICB9LAogICB7CiAgICAgICJpZCI6ICJjYS1hcHAtcHViLTg3NTMzODg0ODA4Njk5OTQvNDA3NDk3MDI0OCIsCiAgICAgICJwcmlvcml0eSI6IDIsCiAgICAgICJuYW1lIjogImNsaWNrX2FkIiwKICAgICAgInN0eWxlIjogImFfaW5zZXJ0IgogICAgfSwKICAgewogICAgICAiaWQiOiAiY2EtYXBwLXB1Yi04NzUzMzg4NDgwODY5OTk0Lzg1NTcxNDA3MzUiLAogICAgICAicHJpb3JpdHkiOiAzLAogICAgICAibmFtZSI6ICJjbGlja19hZCIsCiAgICAgICJzdHlsZSI6ICJhX2luc2VydCIKICAgIH0KICBdLAogICJiYWNrX2FkIjogWwogICAgewogICAgICAiaWQiOiAiY2EtYXBwLXB1Yi04NzUzMzg4NDgwODY5OTk0LzQ3NDAzODg0OTQiLAogICAgICAicHJpb3JpdHkiOiAxLAogICAgICAibmFtZSI6ICJiYWNrX2FkIiwKICAgICAgInN0eWxlIjogImFfaW5zZXJ0IgogICAgfQogIF0sCiAgIm5hdGl2ZV9hZF9tYWluIjogWwogICAgewogICAgICAiaWQiOiAiY2EtYXBwLXB1Yi04NzUzMzg4NDgwODY5OTk0LzU5MjU0Nzc2NTciLAogICAgICAicHJpb3JpdHkiOiAxLAogICAgICAibmFtZSI6ICJuYXRpdmVfYWRfbWFpbiIsCiAgICAgICJzdHlsZSI6ICJhX25hdGl2ZSIKICAgIH0KICBdLAogICJuYXRpdmVfYWRfc2Nhbm5pbmciOiBbCiAgICB7CiAgICAgICJpZCI6ICJjYS1hcHAtcHViLTg3NTMzODg0ODA4Njk5OTQvNTkyNTQ3NzY1NyIsCiAgICAgICJwcmlvcml0eSI6IDEsCiAgICAgICJuYW1lIjogIm5hdGl2ZV9hZF9zY2FubmluZyIsCiAgICAgICJzdHlsZSI6ICJhX25hdGl2ZSIKICAgIH0KICBdLAogICJyZXdhcmRfYWQiOiBbCiAgICB7CiAgICAgICJpZCI6ICJjYS1hcHAtcHViLTg3NTMzODg0ODA4Njk5OTQvMTE2MDIzNjEzNyIsCiAgICAgICJwcmlvcml0eSI6IDEsCiAgICAgICJuYW1lIjogInJld2FyZF9hZCIsCiAgICAgICJzdHlsZSI6ICJhX3Jld2FyZCIKICAgIH0KICBdLAogICJyZXdhcmRfaV9hZCI6IFsKICAgIHsKICAgICAgImlkIjogImNhLWFwcC1wdWItODc1MzM4ODQ4MDg2OTk5NC8zMDY1MTQwOTA4IiwKICAgICAgInByaW9yaXR5IjogMSwKICAgICAgIm5hbWUiOiAicmV3YXJkX2lfYWQiLAogICAgICAic3R5bGUiOiAiYV9yZXdhcmRfaSIKICAgIH0KICBdLAogICJiYW5uZXJfYWQiOiBbCiAgICB7CiAgICAgICJpZCI6ICJjYS1hcHAtcHViLTg3NTMzODg0ODA4Njk5OTQvNjc5MTk1MTM1OSIsCiAgICAgICJwcmlvcml0eSI6IDEsCiAgICAgICJuYW1lIjogImJhbm5lcl9hZCIsCiAgICAgICJzdHlsZSI6ICJhX2Jhbm5lciIKICAgIH0KICBdCn0=";

        PrefsManager.getInstance();
        // The default is passed as the MMKV fallback, so a missing key yields the built-in config.
        String cached = PrefsManager.mmkv.decodeString("AD_CONFIG_KEY", defaultConfig);

        AdModel parsedConfig;
        // An empty stored string also falls back to the built-in default.
        if (TextUtils.isEmpty(cached)) {

            parsedConfig = PrefsManager.parseAdModel(defaultConfig);
        } else {
            parsedConfig = PrefsManager.parseAdModel(cached);
            // A stored string that fails to parse also falls back to the default.
            if (parsedConfig == null) {

                parsedConfig = PrefsManager.parseAdModel(defaultConfig);
            }
        }

        config = parsedConfig;

        // Cache time is taken as seconds and turned into millis for loadAd's staleness check.
        intervalMillis = config.getCacheTime() * 1000L;

        return instance;
    }

    /**
     * Each slot is named by its first list entry; an empty string means no config or an empty
     * list.
     */
    public static String getSplashAdName() {
        AdModel model = config;
        if (model == null) {
            return "";
        }
        List<AdModel.BaseAdModel> splashInsert = model.getSplashInsert();
        if (splashInsert != null && !splashInsert.isEmpty()) {
            return splashInsert.get(0).getAdName();
        }
        return "";
    }

    /**
     * Same pattern as getSplashAdName, for the back-navigation slot.
     */
    public static String getBackAdName() {
        if (config != null && config.getBackInsert() != null && config.getBackInsert().size() > 0) {
            return config.getBackInsert().get(0).getAdName();
        }
        return "";
    }

    public static String getForwardAdName() {
        if (config != null && config.getForwardInsert() != null && config.getForwardInsert().size() > 0) {
            return config.getForwardInsert().get(0).getAdName();
        }
        return "";
    }

    public static String getOpenAdName() {
        if (config != null && config.getOpenAd() != null && config.getOpenAd().size() > 0) {
            return config.getOpenAd().get(0).getAdName();
        }
        return "";
    }

    public static String getMainNativeAdName() {
        if (config != null && config.getMainNative() != null && config.getMainNative().size() > 0) {
            return config.getMainNative().get(0).getAdName();
        }
        return "";
    }

    public static String getScanNativeAdName() {
        if (config != null && config.getScanNative() != null && config.getScanNative().size() > 0) {
            return config.getScanNative().get(0).getAdName();
        }
        return "";
    }

    public static String getSpeedRInsertAdName() {
        if (config != null && config.getSpeedRInsert() != null && config.getSpeedRInsert().size() > 0) {
            return config.getSpeedRInsert().get(0).getAdName();
        }
        return "";
    }

    public static String getRecoverRewardAdName() {
        if (config != null && config.getRecoverReward() != null && config.getRecoverReward().size() > 0) {
            return config.getRecoverReward().get(0).getAdName();
        }
        return "";
    }

    public static String getBannerAdName() {
        if (config != null && config.getBannerAd() != null && !config.getBannerAd().isEmpty()) {
            return config.getBannerAd().get(0).getAdName();
        }
        return "";
    }

    /**
     * Maps a slot name to its whole ad-unit list by comparing it with each slot's first-entry name
     * in a fixed order, so if two slots share a name the earlier one wins. adName must be
     * non-null, and an unknown name yields null.
     */
    public static List<AdModel.BaseAdModel> getAdsByName(String adName) {

        if (adName.equals(getSplashAdName())) {
            return config.getSplashInsert();
        } else if (adName.equals(getBackAdName())) {
            return config.getBackInsert();
        } else if (adName.equals(getForwardAdName())) {
            return config.getForwardInsert();
        } else if (adName.equals(getMainNativeAdName())) {
            return config.getMainNative();
        } else if (adName.equals(getScanNativeAdName())) {
            return config.getScanNative();
        } else if (adName.equals(getRecoverRewardAdName())) {
            return config.getRecoverReward();
        } else if (adName.equals(getSpeedRInsertAdName())) {
            return config.getSpeedRInsert();
        } else if (adName.equals(getOpenAdName())) {
            return config.getOpenAd();
        } else if (adName.equals(getBannerAdName())) {
            return config.getBannerAd();
        }

        return null;
    }

    /**
     * Returns the first entry in list order whose priority is at least the given value; the list
     * is not sorted. With priorities [1,2,3], a request for 2 gives the second entry and a request
     * for 4 gives null; with [3,1], a request for 1 gives the 3 entry.
     */
    public static BaseAdModel findAdByPriority(int priority, List<BaseAdModel> adModels) {
        if (adModels == null || adModels.size() <= 0) return null;
        for (BaseAdModel adModel : adModels) {
            if (adModel.getPriority() >= priority) {
                return adModel;
            }
        }
        return null;
    }

    /**
     * Priority 1 matches any entry whose priority is 1 or more, so this is normally the first
     * listed unit.
     */
    public static BaseAdModel getFirstAd(String adName) {
        return findAdByPriority(1, getAdsByName(adName));
    }

    /**
     * A slot cleared to null after showing counts as not loaded.
     */
    public final boolean isInsertLoaded(String adName) {
        return insertAds.get(adName) != null;
    }

    /**
     * Called twice in loadAd's app-open branch; the outer check already covers both it and the
     * native path.
     */
    public final boolean isAdBlocked() {
        if (!initialized) return true;
        if (clickCount >= 5) return true;
        PrefsManager.getInstance();
        return PrefsManager.isAdFree();
    }

    /**
     * Divides micros by one million; 25000 micros gives 0.025.
     */
    public static double microsToValue(double micros) {
        return new BigDecimal(micros / 1000000.0).doubleValue();
    }

    /**
     * Logs the impression at full value and at 80% (d8), adds a day-of-install event, tracks a
     * daily total against remote-config thresholds, then updates the running totals. For example,
     * 25000 micros is logged as 0.025 and as 0.02 for d8.
     */
    public final void reportImpressionRevenue(AdValue adValue, String adType) {
        final Context context = this.context;
        final long valueMicros = adValue.getValueMicros();
        final String currencyCode = adValue.getCurrencyCode();

        Bundle adImpressionParams = new Bundle();
        adImpressionParams.putString("ad_format", adType);
        adImpressionParams.putDouble("value", microsToValue(valueMicros));
        adImpressionParams.putString("currency", currencyCode);
        adImpressionParams.putString("precisionType", String.valueOf(adValue.getPrecisionType()));

        Bundle d8Params = new Bundle();
        d8Params.putString("ad_format", adType);
        d8Params.putDouble("value", microsToValue(valueMicros) * 0.8);
        d8Params.putString("currency", currencyCode);
        d8Params.putString("precisionType", String.valueOf(adValue.getPrecisionType()));

        // The day-0 check compares calendar day-of-year and year in the device time zone, not a
        // 24-hour span since install.
        try {
            final PackageManager pm = context.getPackageManager();
            final PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
            final long firstInstallTime = packageInfo.firstInstallTime;
            final Calendar installTimeCal = Calendar.getInstance();
            installTimeCal.setTimeInMillis(firstInstallTime);
            final int day0 = installTimeCal.get(Calendar.DAY_OF_YEAR);
            final int installYear = installTimeCal.get(Calendar.YEAR);
            final long currentTime = System.currentTimeMillis();
            final Calendar today = Calendar.getInstance();
            today.setTimeInMillis(currentTime);
            final int day1 = today.get(Calendar.DAY_OF_YEAR);
            final int currentYear = today.get(Calendar.YEAR);
            if ((currentTime > firstInstallTime) && (day1 == day0) && (currentYear == installYear)) {
                Analytics.getInstance()
                        .logEvent(adImpressionParams, "ad_show_day0");
            }
        } catch (PackageManager.NameNotFoundException impossible) {
            // Looking up the app's own package is not expected to fail, so the checked exception
            // is rethrown unchecked.
            throw new RuntimeException(impossible);
        }

        Analytics.getInstance().logEvent(adImpressionParams, "Ad_Impression_revenue");
        Analytics.getInstance().logEvent(d8Params, "Ad_Impression_revenue_d8");

        // Creates the shared RemoteConfigManager on first use with double-checked locking, as
        // another caller may race here.
        if (RemoteConfigManager.instance == null) {
            synchronized (RemoteConfigManager.class) {
                if (RemoteConfigManager.instance == null) {
                    RemoteConfigManager.instance = new RemoteConfigManager(context);
                }
            }
        }
        final RemoteConfigManager configManager = RemoteConfigManager.instance;
        // Zero-value impressions leave the daily total and threshold events untouched.
        if (valueMicros > 0L) {
            FirebaseRemoteConfig remoteConfig = configManager.remoteConfig;
            // The daily total is tracked only when remoteConfig.getAll() has keys, and each key is
            // treated as a threshold name.
            if (remoteConfig.getAll().keySet().size() > 0) {
                // Start a new daily revenue total once the day has changed
                try {
                    PrefsManager.getInstance();
                    MMKV mmkv = PrefsManager.mmkv;
                    // A stored time of 0 decodes to 1970, so the year test below resets the daily
                    // total on the first tracked impression.
                    long ltvTime = mmkv.decodeLong("ONE_DAY_LTV_TIME", 0L);
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(ltvTime);
                    int lastDay = calendar.get(Calendar.DAY_OF_YEAR);
                    int lastYear = calendar.get(Calendar.YEAR);
                    long now = System.currentTimeMillis();
                    calendar.setTimeInMillis(now);
                    int currentDay = calendar.get(Calendar.DAY_OF_YEAR);
                    int currentYear = calendar.get(Calendar.YEAR);
                    // Resets when now is later and either the day of year has gone up or the year
                    // has gone up; this covers rollover from Dec 31 to Jan 1.
                    if (now > ltvTime && (currentDay - lastDay > 0 || currentYear > lastYear)) {
                        PrefsManager.getInstance();
                        mmkv.encode("ONE_DAY_LTV_TIME", now);
                        PrefsManager.getInstance();
                        mmkv.encode("ONE_DAY_LTV", 0L);
                    }
                } catch (Exception ignored) {
                }
                PrefsManager.getInstance();
                MMKV mmkv = PrefsManager.mmkv;
                // The daily total is kept in micros and converted to currency units only for the
                // threshold comparison.
                long previousLtv = mmkv.decodeLong("ONE_DAY_LTV", 0L);
                long newLtv = valueMicros + previousLtv;
                PrefsManager.getInstance();
                mmkv.encode("ONE_DAY_LTV", newLtv);
                double previousValue = new BigDecimal(previousLtv / 1E06).doubleValue();
                double newValue = new BigDecimal(newLtv / 1E06).doubleValue();
                // Log an event for every remote-config threshold the daily revenue has just crossed
                for (String thresholdKey : (Set<String>) remoteConfig.getAll().keySet()) {
                    double threshold = remoteConfig.getDouble(thresholdKey);
                    // Fires only on the impression that crosses a threshold. With a threshold of
                    // 1.0, a total going from 0.9 to 1.05 logs once, and later impressions that
                    // day do not log again.
                    if (previousValue < threshold && newValue >= threshold) {
                        Bundle thresholdParams = new Bundle();
                        thresholdParams.putDouble("value", threshold);
                        thresholdParams.putString("currency", "USD");
                        Analytics.getInstance().logEvent(thresholdParams, thresholdKey);
                    }
                }
            }
        }
        // Five running totals with thresholds from 0.01 to 0.05 in currency units, each kept under
        // its own key and reset on its own when it fires.
        reportRevenue(
                currencyCode,
                "001",
                valueMicros,
                10000L
        );

        reportRevenue(
                currencyCode,
                "002",
                valueMicros,
                20000L
        );

        reportRevenue(
                currencyCode,
                "003",
                valueMicros,
                30000L
        );

        reportRevenue(
                currencyCode,
                "004",
                valueMicros,
                40000L
        );

        reportRevenue(
                currencyCode,
                "005",
                valueMicros,
                50000L
        );

        // The d8 totals use separate keys, so they build up apart from the full-value totals.
        reportD8Revenue(
                currencyCode,
                "001_d8",
                valueMicros,
                10000L
        );

        reportD8Revenue(
                currencyCode,
                "002_d8",
                valueMicros,
                20000L
        );
    }

    /**
     * Adds this impression to the total read from MMKV key AD_VALUE+key and logs
     * Total_Ads_Revenue_<key> once the threshold is reached. A stored 6000 plus 5000 gives 11000,
     * at least 10000, so 0.011 is logged and the total is saved as 0.
     */
    public final void reportRevenue(
            String currencyCode,
            String key,
            long valueMicros,
            long thresholdMicros
    ) {

        PrefsManager.getInstance();
        final long currentAdValue = PrefsManager.mmkv.decodeLong("AD_VALUE" + key, 0L) + valueMicros;
        double value = microsToValue(currentAdValue);

        if (currentAdValue >= thresholdMicros) {
            final Bundle params = new Bundle();
            params.putDouble("value", microsToValue(currentAdValue));
            params.putString("currency", currencyCode);

            final String eventName = "Total_Ads_Revenue_" + key;
            analytics.logEvent(params, eventName);

            // Only the smallest bucket also emits ltv_revenue.
            if (TextUtils.equals(key, "001")) {
                Analytics.getInstance().logEvent(params, "ltv_revenue");
            }

            PrefsManager.getInstance();
            PrefsManager.saveAdValue(0L, key);
        } else {

            PrefsManager.getInstance();
            // Below the threshold, the total is handed to saveAdValue so the next impression adds
            // to it.
            PrefsManager.saveAdValue(currentAdValue, key);
        }
    }

    /**
     * Same flow as reportRevenue, but the threshold test and the logged value use 80% of the
     * total. A stored 8000 plus 5000 gives 13000, and 80% of that is 10400, at least 10000, so
     * 0.0104 is logged.
     */
    public final void reportD8Revenue(
            String currencyCode,
            String key,
            long valueMicros,
            long thresholdMicros
    ) {
        PrefsManager.getInstance();
        final long currentAdValue = PrefsManager.mmkv.decodeLong("AD_VALUE" + key, 0L) + valueMicros;
        final long theCurrentAdValue = (long) (currentAdValue * 0.8);
        double value = microsToValue(theCurrentAdValue);

        if (theCurrentAdValue >= thresholdMicros) {
            final Bundle params = new Bundle();
            params.putDouble("value", microsToValue(theCurrentAdValue));
            params.putString("currency", currencyCode);

            final String eventName = "Total_Ads_D8_Revenue_" + key;
            analytics.logEvent(params, eventName);

            PrefsManager.getInstance();
            PrefsManager.saveAdValue(0L, key);
        } else {

            PrefsManager.getInstance();
            // The undiscounted total is saved, so the 80% factor is applied again to the full sum
            // on each call.
            PrefsManager.saveAdValue(currentAdValue, key);
        }
    }

    /**
     * Starts priority-1 loads for each slot name; any name that is unknown, or blocked by
     * isAdBlocked, is skipped quietly.
     */
    public final void preloadAds(String... names) {
        for (String name : names) {
            loadAd(1, name);
        }
    }

    /**
     * Picks the first unit at or above the given priority in the slot and starts a load that
     * depends on its style string, compared without regard to case. Styles other than the four
     * handled here do nothing.
     */
    public final void loadAd(int priority, String adName) {
        BaseAdModel adModel = findAdByPriority(priority, getAdsByName(adName));
        if (adModel == null || isAdBlocked()) return;

        if (adModel.getAdType().equalsIgnoreCase("a_insert")) {

            Long lastLoadTimeLong = insertLoadTimes.get(adModel.getAdName());
            Long lastLoadTime = lastLoadTimeLong == null ? 0 : lastLoadTimeLong;

            // Reloads when the slot is empty or the last load is older than intervalMillis,
            // replacing a cached ad that may have gone stale.
            if (insertAds.get(adModel.getAdName()) == null
                    || System.currentTimeMillis() - lastLoadTime > intervalMillis) {
                AdRequest interstitialAdRequest = new AdRequest.Builder().build();
                // Unlike the other branches, this one builds a fresh request instead of using the
                // shared adRequest.
                InterstitialAd.load(context, adModel.getAdId(), interstitialAdRequest, new AdLoadCallback(this, adModel));
            } else {
                adModel.getAdName();
            }
        } else if (adModel.getAdType().equalsIgnoreCase("a_open")) {

            if (isAdBlocked()) {
                return;
            }
            Long lastLoadTimeLong = openLoadTimes.get(adModel.getAdName());
            Long lastLoadTime = lastLoadTimeLong == null ? 0 : lastLoadTimeLong;

            if (openAds.get(adModel.getAdName()) == null
                    || System.currentTimeMillis() - lastLoadTime > intervalMillis) {

                // App open ad load
                PriorityAdLoadListener loadListener = new PriorityAdLoadListener(this, adModel);
                String adUnitId = adModel.getAdId();
                // The listener gets this manager and the chosen model, which carries the priority
                // used for fallback.
                AppOpenAd.load(context, adUnitId, adRequest, loadListener);


            }
        } else if (adModel.getAdType().equalsIgnoreCase("a_reward")) {

            // Rewarded slots have no age check: a cached ad is kept until showRewardAd clears it.
            if (rewardAds.get(adModel.getAdName()) == null) {

                RewardedAd.load(context, adModel.getAdId(), adRequest, new RewardedAdListener(this, adModel));
            }

        } else if (adModel.getAdType().equalsIgnoreCase("a_reward_i")) {

            if (rewardInterstitialAds.get(adModel.getAdName()) == null) {

                RewardedInterstitialAd.load(context, adModel.getAdId(), adRequest, new AdLoadListener(this, adModel));
            }
        }
    }

    /**
     * Shows the cached interstitial for the slot, or starts a load if none is ready. In that case,
     * and when ad-free, it returns without calling the listener, so callers must not wait on it.
     */
    public final void showInterstitial(
            Activity activity,
            String placementName,
            String eventName,
            @Nullable AdEventListener eventListener
    ) {
        PrefsManager.getInstance();
        if (PrefsManager.isAdFree()) {
            return;
        }
        InterstitialAd interstitialAd = insertAds.get(placementName);

        if (interstitialAd != null) {

            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdClicked() {
                    // Each click is persisted at once, so the limit of 5 in isAdBlocked survives
                    // restarts within the 12-hour window.
                    int clicks = ++clickCount;
                    SharedPreferences.Editor editor = storage.prefs.edit();
                    editor.putInt("click_count", clicks);
                    editor.apply();
                    analytics.logAdEvent("ad_click", "ad_insert", eventName);
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    // A dismissal is reported through onAdFailed, which ShowListener routes to
                    // onClosed and AdCallback to onAdFinished.
                    if (eventListener != null) {
                        eventListener.onAdFailed(placementName);
                    }
                }

                @Override
                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                    Objects.toString(adError);
                    if (eventListener != null) {
                        eventListener.onAdFailed(placementName);
                    }
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    // Empties the slot as soon as the ad is on screen and requests the next one,
                    // so the same ad is never shown twice.
                    insertAds.put(placementName, null);
                    loadAd(1, placementName);

                    if (eventListener != null) {
                        eventListener.onAdShown();
                    }
                    analytics.logAdEvent("ad_show", "ad_insert", eventName);
                }
            });

            // Paid events go to CompositeCallback, which is built around this manager.
            interstitialAd.setOnPaidEventListener(new CompositeCallback(this));

            interstitialAd.show(activity);

        } else {

            loadAd(1, placementName);
        }
    }

    /**
     * Shows the cached rewarded ad; the earned reward reaches the caller only through
     * CallbackAdapter, and nothing is called when no ad is ready or ads are off.
     */
    public final void showRewardAd(
            Activity activity,
            String placementName,
            OnCloseListener onCloseListener
    ) {
        PrefsManager.getInstance();
        if (PrefsManager.isAdFree()) {
            return;
        }
        RewardedAd rewardedAd = rewardAds.get(placementName);

        if (rewardedAd != null) {
            rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {

                // Both callbacks clear the slot and reload, so a shown or failed rewarded ad is
                // never reused.
                @Override
                public void onAdDismissedFullScreenContent() {
                    rewardAds.put(placementName, null);
                    loadAd(1, placementName);
                }

                @Override
                public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                    rewardAds.put(placementName, null);
                    loadAd(1, placementName);
                }
            });

            // Rewarded revenue is logged under TYPE_REWARD.
            rewardedAd.setOnPaidEventListener(adValue -> reportImpressionRevenue(adValue, "TYPE_REWARD"));

            rewardedAd.show(activity, new CallbackAdapter(onCloseListener, placementName));
        } else {

            loadAd(1, placementName);
        }
    }

    /**
     * Loads and binds a native ad into the container. On a load failure it moves on to the next
     * higher priority unit in the same slot until findAdByPriority runs out and returns null.
     */
    public final void showNativeAd(
            Activity activity,
            NativeAdView adContainerView,
            BaseAdModel adModel,
            String eventName
    ) {
        // A null model, including the end of the fallback chain, skips loading and falls through
        // to the handling below.
        if (!isAdBlocked() && adModel != null) {

            AdLoader.Builder builder;
            if (clickCount >= 5) {
                builder = new AdLoader.Builder(activity, "ca-app-pub-0000000000000000/0000000000");
            } else {

                builder = new AdLoader.Builder(activity, adModel.getAdId());
            }

            // The callback receives the container, so a loaded ad is bound into the view passed
            // here.
            NativeAdLoadCallback delegateCallback = new NativeAdLoadCallback(this, adContainerView);
            builder.forNativeAd(delegateCallback);

            AdListener adListener = new AdListener() {
                @Override
                public final void onAdClicked() {
                    // Native clicks count toward the same persisted limit as interstitial clicks.
                    int clicks = ++clickCount;
                    SharedPreferences.Editor editor = storage.prefs.edit();
                    editor.putInt("click_count", clicks);
                    editor.apply();
                    analytics.logAdEvent("ad_click", "ad_native", eventName);
                }

                @Override
                public final void onAdFailedToLoad(@NonNull LoadAdError adError) {

                    String adName = adModel.getAdName();

                    List<BaseAdModel> adModelList = getAdsByName(adName);

                    // Fall back to the next ad unit by priority
                    BaseAdModel nextAdModel = findAdByPriority(adModel.getPriority() + 1, adModelList);

                    // Each retry asks for a priority above the failed one, so the chain stops
                    // after at most as many steps as the slot has entries.
                    showNativeAd(activity, adContainerView, nextAdModel, eventName);

                    adModel.getAdName();
                }

                @Override
                public final void onAdImpression() {
                    adModel.getAdName();
                    analytics.logAdEvent("ad_show", "ad_native", eventName);
                }
            };
            builder.withAdListener(adListener);

            builder.build().loadAd(adRequest);
            return;
        }
        // The container is hidden only when ads are off; in other cases where loading is skipped,
        // it is left as it is.
        PrefsManager.getInstance();
        if (PrefsManager.isAdFree()) {
            adContainerView.setVisibility(View.GONE);
        }
        Objects.toString(adContainerView);
        Objects.toString(adModel);
    }

    public interface AdStateListener {
    }

    public interface AdNotifier {
    }

    /**
     * Callers implement onDismissed to react to a reward; CallbackAdapter calls it from
     * onUserEarnedReward.
     */
    public interface OnCloseListener {
        void onDismissed();
    }

    public interface AdEventListener {
        default void onAdShown() {
        }

        /**
         * Called on dismissal and on show failure, not only on failure.
         */
        void onAdFailed(String adName);
    }

    /** Interstitial paid-event listener (reports TYPE_INSERT through storeAd). */
    public interface InterstitialListener extends OnPaidEventListener {
    }

    /** AdEventListener under the names some callers use: onClosed = onAdFailed, onShown = onAdShown. */
    public interface ShowListener extends AdEventListener {
        void onClosed(String adName);

        default void onShown() {
        }

        @Override
        default void onAdFailed(String adName) {
            onClosed(adName);
        }

        @Override
        default void onAdShown() {
            onShown();
        }
    }

    /** AdEventListener with onAdFinished = onAdFailed. */
    public interface AdCallback extends AdEventListener {
        void onAdFinished(String adName);

        @Override
        default void onAdFailed(String adName) {
            onAdFinished(adName);
        }
    }

    /** OnCloseListener with onReward = onDismissed (called when the reward is earned). */
    public interface OnRewardListener extends OnCloseListener {
        void onReward();

        @Override
        default void onDismissed() {
            onReward();
        }
    }

    // Names callers use for the members above.
    public final HashMap<String, AppOpenAd> adCache = openAds;
    /**
     * These fields are set after the maps above and point to the same map objects, so writes
     * through either name are seen by both.
     */
    public final HashMap<String, RewardedInterstitialAd> loadedAds = rewardInterstitialAds;
    public final HashMap<String, RewardedAd> rewardAdMap = rewardAds;

    /**
     * Like getInstance, this goes through initialize, so every call re-parses the config.
     */
    public static AdManager with(Context context) {
        return initialize(context);
    }

    public static AdManager getInstance(Context context) {
        return initialize(context);
    }

    public static String getSplashAdUnitId() {
        return getSplashAdName();
    }

    public static String getResumeAdUnitId() {
        return getOpenAdName();
    }

    /**
     * Returns the speed-r insert slot name, not the recover-reward slot name.
     */
    public static String getRewardAdKey() {
        return getSpeedRInsertAdName();
    }

    /**
     * True only for interstitial slots; rewarded and app-open maps are not checked.
     */
    public final boolean isAdReady(String adName) {
        return isInsertLoaded(adName);
    }

    /**
     * ShowListener is an AdEventListener, so the close and show callbacks map onto onAdFailed and
     * onAdShown.
     */
    public final void showAd(Activity activity, String adName, String eventName, @Nullable ShowListener listener) {
        showInterstitial(activity, adName, eventName, listener);
    }

    public final void storeAd(AdValue adValue, String adType) {
        reportImpressionRevenue(adValue, adType);
    }
}

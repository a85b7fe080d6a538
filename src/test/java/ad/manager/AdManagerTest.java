/*
 * Robolectric tests of AdManager's loading, caching, click cap, VIP block, revenue reporting and
 * showing of ads. Each test starts from an empty MMKV store with no AdManager or PrefsHelper
 * instance. manager() builds a ready manager from the CONFIG JSON, so the tests do not depend on
 * any stored config. StandInAds.failLoads makes loads fail until it is reset, and idle() runs the
 * posted main-looper work so that load and show results have arrived before the asserts.
 */
package ad.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import ads.NativeAdView;

import app.core.PrefsManager;

import com.game.fast.recycle.master.main.model.AdModel;
import com.google.android.gms.ads.StandInAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import prefs.PrefsHelper;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    /**
     * The cache time is 60 seconds. click_ad and native_ad_main each have units of priority 1 and
     * 2 so that fallback can be tested; each other name has one unit.
     */
    private static final String CONFIG = "{\"cache_time\":60,"
            + "\"click_ad\":[{\"id\":\"u/1\",\"priority\":1,\"name\":\"click_ad\",\"style\":\"a_insert\"},"
            + "{\"id\":\"u/2\",\"priority\":2,\"name\":\"click_ad\",\"style\":\"a_insert\"}],"
            + "\"open_ad\":[{\"id\":\"u/3\",\"priority\":1,\"name\":\"open_ad\",\"style\":\"a_open\"}],"
            + "\"reward_ad\":[{\"id\":\"u/4\",\"priority\":1,\"name\":\"reward_ad\",\"style\":\"a_reward\"}],"
            + "\"reward_i_ad\":[{\"id\":\"u/5\",\"priority\":1,\"name\":\"reward_i_ad\",\"style\":\"a_reward_i\"}],"
            + "\"native_ad_main\":[{\"id\":\"u/6\",\"priority\":1,\"name\":\"native_ad_main\",\"style\":\"a_native\"},"
            + "{\"id\":\"u/7\",\"priority\":2,\"name\":\"native_ad_main\",\"style\":\"a_native\"}]}";

    private Context context;
    private Activity activity;

    /**
     * Clears the MMKV store and both singletons before each test, so a stored config, VIP flag or
     * revenue total from one test cannot reach the next.
     */
    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // MMKV must be initialized with a context before any store is opened.
        MMKV.initialize(context);
        PrefsManager.getInstance();
        PrefsManager.mmkv.clear();
        AdManager.instance = null;
        PrefsHelper.instance = null;
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        // failLoads is static, so it is reset here even when a test fails midway.
        StandInAds.failLoads = false;
    }

    /**
     * Overrides whatever config initialize chose with CONFIG, derives the interval from its cache
     * time (60 × 1000 = 60,000 ms) and marks the manager as initialized.
     */
    private AdManager manager() {
        AdManager manager = AdManager.initialize(context);
        AdManager.config = new Gson().fromJson(CONFIG, AdModel.class);
        AdManager.intervalMillis = AdManager.config.getCacheTime() * 1000L;
        manager.initialized = true;
        return manager;
    }

    /**
     * Runs every task posted to the main looper so far, which is where these tests expect load and
     * show results to arrive.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theBuiltInConfigIsUsedWhenNoneIsStoredOrTheStoredOneIsEmpty() {
        AdManager.initialize(context);
        String forward = AdManager.getForwardAdName();
        assertFalse(forward.isEmpty());
        // An empty stored string must count as no config, so the second initialize yields the same
        // forward ad name.
        PrefsManager.mmkv.encode("AD_CONFIG_KEY", "");
        AdManager.initialize(context);
        assertEquals(forward, AdManager.getForwardAdName());
    }

    @Test
    public void aFailedLoadFallsToTheNextPriority() {
        AdManager manager = manager();
        // failLoads is true only around the call, so the priority-1 unit fails and the later
        // priority-2 attempt succeeds, showing the fallback.
        StandInAds.failLoads = true;
        manager.loadAd(1, "click_ad");
        StandInAds.failLoads = false;
        idle();
        assertTrue(manager.isInsertLoaded("click_ad"));

        NativeAdView view = new NativeAdView(activity);
        StandInAds.failLoads = true;
        // The same pattern for native ads: the first native_ad_main unit fails, and the second
        // must fill the view.
        manager.showNativeAd(activity, view, AdManager.getFirstAd("native_ad_main"), "main");
        StandInAds.failLoads = false;
        idle();
        assertNotNull(view.getNativeAd());
    }

    @Test
    public void aCachedInterstitialIsReloadedOnlyOnceItIsOlderThanTheCacheTime() {
        AdManager manager = manager();
        manager.loadAd(1, "click_ad");
        idle();
        InterstitialAd first = manager.insertAds.get("click_ad");
        // A second load within the 60-second cache time must keep the same ad object.
        manager.loadAd(1, "click_ad");
        idle();
        assertSame(first, manager.insertAds.get("click_ad"));
        // Backdating the load time by 61 s puts it past the 60,000 ms interval, so the next load
        // must replace the ad.
        manager.insertLoadTimes.put("click_ad", System.currentTimeMillis() - 61_000L);
        manager.loadAd(1, "click_ad");
        idle();
        assertNotSame(first, manager.insertAds.get("click_ad"));
    }

    @Test
    public void fiveClicksWithinTwelveHoursBlockAdsUntilTheWindowResets() {
        SharedPreferences prefs = new PrefsHelper(context).prefs;
        // Five clicks with a current click_time reach the cap, so ads are blocked and a load
        // yields no interstitial.
        prefs.edit().putInt("click_count", 5).putLong("click_time", System.currentTimeMillis()).commit();
        AdManager manager = manager();
        assertTrue(manager.isAdBlocked());
        manager.loadAd(1, "click_ad");
        idle();
        assertFalse(manager.isInsertLoaded("click_ad"));

        // Both singletons are cleared so that the next manager() call starts from new instances.
        AdManager.instance = null;
        PrefsHelper.instance = null;
        // A click_time 13 hours back is outside the 12-hour window, so the manager must unblock
        // ads and reset click_count to 0.
        prefs.edit().putLong("click_time", System.currentTimeMillis() - 13 * 3600_000L).commit();
        assertFalse(manager().isAdBlocked());
        assertEquals(0, prefs.getInt("click_count", -1));
    }

    @Test
    public void aVipUserGetsNoAds() {
        PrefsManager.getInstance();
        // With SUB_USER set, no interstitial, rewarded or native ad may load, and the native view
        // must be hidden.
        PrefsManager.mmkv.encode("SUB_USER", true);
        AdManager manager = manager();
        manager.loadAd(1, "click_ad");
        manager.loadAd(1, "reward_ad");
        NativeAdView view = new NativeAdView(activity);
        manager.showNativeAd(activity, view, AdManager.getFirstAd("native_ad_main"), "main");
        idle();
        assertFalse(manager.isInsertLoaded("click_ad"));
        assertNull(manager.rewardAds.get("reward_ad"));
        assertNull(view.getNativeAd());
        assertEquals(android.view.View.GONE, view.getVisibility());
    }

    @Test
    public void paidImpressionsFillTheRevenueBucketsAndTheDailyThresholds() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Collections.singletonMap("ltv_0_005", "0.005"));
        AdManager manager = manager();
        // Drops earlier log lines so that only the impressions below are counted.
        ShadowLog.clear();
        // Each paid value adds 1000 to AD_VALUE001 and to ONE_DAY_LTV: nine give 9000 and one
        // ltv_0_005 event, but no Total_Ads_Revenue_001 event yet.
        for (int i = 0; i < 9; i++) {
            manager.reportImpressionRevenue(StandInAds.paidValue(), "TYPE_NATIVE");
        }
        MMKV mmkv = PrefsManager.mmkv;
        assertEquals(9000L, mmkv.decodeLong("AD_VALUE001", 0L));
        assertEquals(9000L, mmkv.decodeLong("ONE_DAY_LTV", 0L));
        assertEquals(1, events("ltv_0_005"));
        assertEquals(0, events("Total_Ads_Revenue_001"));
        // The tenth brings the bucket to 10000. That sends Total_Ads_Revenue_001, empties
        // AD_VALUE001 and leaves 10000 in AD_VALUE001_d8; each impression also logged one
        // Ad_Impression_revenue event.
        manager.reportImpressionRevenue(StandInAds.paidValue(), "TYPE_NATIVE");
        assertEquals(1, events("Total_Ads_Revenue_001"));
        assertEquals(0L, mmkv.decodeLong("AD_VALUE001", 0L));
        assertEquals(10000L, mmkv.decodeLong("AD_VALUE001_d8", 0L));
        assertEquals(10, events("Ad_Impression_revenue"));
    }

    /**
     * Counts events by their log lines under the FirebaseAnalytics tag. The trailing space after
     * the name keeps a longer event name that shares the prefix from being counted.
     */
    private static int events(String name) {
        int count = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FirebaseAnalytics")) {
            if (item.msg.startsWith("event " + name + " ")) {
                count++;
            }
        }
        return count;
    }

    @Test
    public void interstitialShowsThenReloads() {
        AdManager manager = manager();
        manager.preloadAds("click_ad");
        idle();
        InterstitialAd ad = manager.insertAds.get("click_ad");
        List<String> calls = new ArrayList<>();
        manager.showAd(activity, "click_ad", "main", new AdManager.ShowListener() {
            @Override
            public void onClosed(String adName) {
                calls.add("closed " + adName);
            }

            @Override
            public void onShown() {
                calls.add("shown");
            }
        });
        idle();
        // onShown must come before onClosed with the ad name, and closing must leave a newly
        // loaded ad in the slot.
        assertEquals(List.of("shown", "closed click_ad"), calls);
        assertNotSame(ad, manager.insertAds.get("click_ad"));
    }

    @Test
    public void rewardedAdGrantsTheRewardAndAppOpenAdLoads() {
        AdManager manager = manager();
        manager.loadAd(1, "reward_ad");
        manager.loadAd(1, "open_ad");
        idle();
        assertNotNull(manager.adCache.get("open_ad"));
        List<String> calls = new ArrayList<>();
        manager.showRewardAd(activity, "reward_ad", () -> calls.add("reward"));
        idle();
        assertEquals(List.of("reward"), calls);
        assertNotNull(manager.rewardAdMap.get("reward_ad"));
    }

    @Test
    public void rewardedInterstitialIsClearedAndReloadedWhenItFailsToShow() {
        AdManager manager = manager();
        manager.loadAd(1, "reward_i_ad");
        idle();
        RewardedInterstitialAd ad = manager.loadedAds.get("reward_i_ad");
        // The test installs the close listener itself, so that the listener's reload after each
        // show can be checked.
        ad.setFullScreenContentCallback(new RewardedInterstitialCloseListener(manager, "reward_i_ad"));
        ad.show(activity, rewardItem -> { });
        idle();
        RewardedInterstitialAd reloaded = manager.loadedAds.get("reward_i_ad");
        assertNotSame(ad, reloaded);
        // Showing the spent ad again fails; the failure must empty and reload this slot as well.
        manager.loadedAds.put("reward_i_ad", ad);
        ad.show(activity, rewardItem -> { });
        idle();
        assertNotSame(ad, manager.loadedAds.get("reward_i_ad"));
    }

    @Test
    public void nativeAdFillsTheTemplateView() {
        AdManager manager = manager();
        NativeAdView view = new NativeAdView(activity);
        manager.showNativeAd(activity, view, AdManager.getFirstAd(AdManager.getMainNativeAdName()), "main");
        idle();
        assertNotNull(view.getNativeAd());
        assertEquals(1, view.getChildCount());
    }
}

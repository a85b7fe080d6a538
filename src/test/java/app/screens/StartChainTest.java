/*
 * Walks the start-up chain: the splash, all-files access, the looping Lottie animation, the guide
 * or the splash ad, and the main screen with its tabs. Tests set all-files access through app ops
 * before building the splash. They advance the main looper with a short real sleep on each step so
 * the animation's composition can load off the main thread. Because the animation does not repeat
 * by itself here, loopSplashAnimation fires its repeat notification by reflection: three times on
 * a first run and once for a returning user. Popups are looked up among the content view's direct
 * children.
 */
package app.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.game.fast.recycle.master.R;
import com.game.fast.recycle.master.main.dialog.ManagerStorageBuyDialog;
import com.game.fast.recycle.master.main.dialog.PermissionDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.cleaner.MainFragment;
import app.core.PrefsManager;

@RunWith(RobolectricTestRunner.class)
public class StartChainTest {

    /** Static singletons outlive the application Robolectric makes for each test. */
    @org.junit.Before
    public void freshPreferences() {
        PrefsManager.instance = null;
        ad.manager.AdManager.instance = null;
    }

    private static void allFilesAccess(boolean granted) {
        android.content.Context context = RuntimeEnvironment.getApplication();
        // POST_NOTIFICATIONS is granted in either case, so only all-files access differs between
        // tests.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
        android.app.AppOpsManager ops = context.getSystemService(android.app.AppOpsManager.class);
        // MODE_ALLOWED marks all-files access as granted and MODE_ERRORED marks it as denied.
        shadowOf(ops).setMode("android:manage_external_storage", android.os.Process.myUid(), context.getPackageName(),
                granted ? android.app.AppOpsManager.MODE_ALLOWED : android.app.AppOpsManager.MODE_ERRORED);
    }

    /**
     * Robolectric does not keep the splash animation's drawable visible, so the animation does
     * not loop by itself: each call hands its listeners one more "repeat", as a loop would.
     */
    private static void loopSplashAnimation(SplashActivity splash, int loops) throws Exception {
        // The animator is read by reflection from the field named animator on the LottieDrawable
        // shown in the splash's animation view.
        java.lang.reflect.Field field = com.airbnb.lottie.LottieDrawable.class.getDeclaredField("animator");
        field.setAccessible(true);
        Object animator = field.get(splash.binding.animation.getDrawable());
        // notifyRepeat is declared on BaseLottieAnimator, so it is looked up there. Each
        // invocation is followed by 200 ms of idle so the listeners' posted work runs.
        java.lang.reflect.Method repeat = com.airbnb.lottie.utils.BaseLottieAnimator.class.getDeclaredMethod("notifyRepeat");
        repeat.setAccessible(true);
        for (int i = 0; i < loops; i++) {
            repeat.invoke(animator);
            idle(200);
        }
    }

    /** Lets the animation's composition load on its worker thread while the main looper runs. */
    private static void idle(long millis) {
        // Runs millis/100 rounds, each a 5 ms real sleep and a 100 ms looper step. 1_000 gives 10
        // rounds, and any millis under 100 still gives one.
        for (long spent = 0; spent < millis; spent += 100) {
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                // An interrupt fails the test instead of being swallowed.
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /**
     * Returns the first direct child of the content view that is of the given type, or null when
     * there is none.
     */
    private static <T> T findPopup(android.app.Activity activity, Class<T> type) {
        View content = activity.findViewById(android.R.id.content);
        android.view.ViewGroup group = (android.view.ViewGroup) content;
        for (int i = 0; i < group.getChildCount(); i++) {
            if (type.isInstance(group.getChildAt(i))) {
                return type.cast(group.getChildAt(i));
            }
        }
        return null;
    }

    /** First run: splash -> consent -> ads -> access granted -> animation loops -> guide -> main with two tabs. */
    @Test
    public void firstRunGoesThroughTheGuideToTheMainScreen() throws Exception {
        allFilesAccess(true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle(1_000);
        loopSplashAnimation(splash, 3);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, next).setup().get();
        idle(100);
        // The guide holds four pages. Tapping guide_text without swiping writes SHOW_GUIDE false
        // and starts MainActivity.
        assertEquals(4, guide.fragments.size());
        guide.findViewById(R.id.guide_text).performClick();
        idle(100);
        assertFalse(PrefsManager.getInstance().getMmkv().decodeBool("SHOW_GUIDE", true));
        Intent main = shadowOf(guide).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());

        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        idle(100);
        ViewPager2 pager = activity.findViewById(R.id.view_pager);
        // The pager has two pages: the first fragment is MainFragment and the second is the
        // Security tab.
        assertEquals(2, pager.getAdapter().getItemCount());
        assertTrue(activity.getSupportFragmentManager().getFragments().get(0) instanceof MainFragment);
    }

    /** Once the guide was seen, a loop shows the splash ad; its close goes to the main screen. */
    @Test
    public void returningUserSeesTheSplashAdThenTheMainScreen() throws Exception {
        allFilesAccess(true);
        // The store is initialised here so SHOW_GUIDE can be written before the splash is built.
        // With it false, the splash goes to MainActivity rather than the guide.
        com.tencent.mmkv.MMKV.initialize(RuntimeEnvironment.getApplication());
        PrefsManager.getInstance().getMmkv().encode("SHOW_GUIDE", false);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle(1_000);
        // After a second of idle the splash ad is ready, and a single repeat is enough to move on,
        // with loadAttempts still 0.
        assertTrue(splash.adManager.isAdReady(ad.manager.AdManager.getSplashAdUnitId()));
        loopSplashAnimation(splash, 1);
        assertEquals(0, splash.loadAttempts);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    /** Unpaid, the Security tab stays behind the storage manager's buy dialog. */
    @Test
    public void securityTabIsLockedWhileUnpaid() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(100);
        android.view.ViewGroup tabs = activity.findViewById(R.id.nav_view);
        tabs.getChildAt(1).performClick();
        idle(100);
        ViewPager2 pager = activity.findViewById(R.id.view_pager);
        // Page 0 is still current, so the tap on tab 1 did not switch pages.
        assertEquals(0, pager.getCurrentItem());
        assertNotNull(findPopup(activity, ManagerStorageBuyDialog.class));
    }

    /** Denied all-files access: the settings page is opened, and coming back denied shows the dialog. */
    @Test
    public void deniedAccessShowsThePermissionDialog() {
        allFilesAccess(false);
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        idle(100);
        SplashActivity splash = controller.get();
        // With access denied, setup alone already starts the system page for all-files access.
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, shadowOf(splash).getNextStartedActivity().getAction());
        // Pausing and resuming plays the return from that page while access is still denied, and
        // PermissionDialog appears on that return.
        controller.pause().resume();
        idle(100);
        assertNotNull(findPopup(splash, PermissionDialog.class));
    }
}

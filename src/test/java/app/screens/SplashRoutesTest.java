/*
 * Tests the splash screen's routing. The first test creates the splash once, checks the language
 * code and component states it sets, and reads the resident notification's target. It then lets
 * NotificationScheduler post a push each interval, opens each push's saved intent in a new splash,
 * and records the screen goNext starts under its notify_to value. The second test covers the
 * restart path: an activity that comes back from the background starts the splash with is_restart,
 * and that splash finishes without starting anything. Singletons and the language code are cleared
 * first so that state from an earlier test does not carry over.
 */
package app.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import app.core.PrefsManager;
import component.DisabledComponent;
import component.EnabledComponent;
import language.LanguageHelper;
import notification.NotificationController;
import notification.NotificationScheduler;

@RunWith(RobolectricTestRunner.class)
public class SplashRoutesTest {
    /**
     * Expected screen for each notify_to value, indexed by that value. Values 0 and 1 both go to
     * ScanActivity and differ only in their scan_type extra.
     */
    private static final String[] TARGETS = {"app.storage.ui.ScanActivity", "app.storage.ui.ScanActivity",
            "optimize.OptimizeActivity", "app.storage.ui.AppManagerActivity",
            "app.storage.ui.FreeUpSpaceActivity", "app.storage.ui.LargeFileActivity"};

    @Before
    public void freshSingletons() {
        PrefsManager.instance = null;
        Context context = RuntimeEnvironment.getApplication();
        // All-files access is an app-op rather than a runtime permission, so it is marked allowed
        // through AppOpsManager's shadow for this uid and package.
        shadowOf(context.getSystemService(android.app.AppOpsManager.class)).setMode("android:manage_external_storage",
                android.os.Process.myUid(), context.getPackageName(), android.app.AppOpsManager.MODE_ALLOWED);
        NotificationController.instance = null;
        NotificationScheduler.instance = null;
        LanguageHelper.languageCode = null;
    }

    /**
     * The splash picks the language, switches the components and starts the notifications; each
     * push reopens the splash, which opens its screen.
     */
    @Test
    public void eachNotificationOpensItsScreen() {
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Only create is run, and the language, component and notification checks below rely on it
        // alone.
        Robolectric.buildActivity(SplashActivity.class).create();
        assertEquals("en-us", LanguageHelper.languageCode);
        PackageManager pm = app.getPackageManager();
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                pm.getComponentEnabledSetting(new ComponentName(app, EnabledComponent.class)));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                pm.getComponentEnabledSetting(new ComponentName(app, DisabledComponent.class)));
        Notification resident = shadowOf(manager).getNotification(NotificationController.RESIDENT_ID);
        // The resident notification's PendingIntent saves an intent with notify_to 0.
        assertEquals(0, shadowOf(resident.contentIntent).getSavedIntent().getIntExtra("notify_to", -1));
        Map<Integer, Intent> opened = new HashMap<>();
        for (int i = 0; i < TARGETS.length; i++) {
            // Each round advances one INTERVAL and then reads the notification under PUSH_ID. A
            // repeated id replaces the previous notification, so each round sees the latest push.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(NotificationScheduler.INTERVAL));
            Notification push = shadowOf(manager).getNotification(NotificationController.PUSH_ID);
            Intent intent = shadowOf(push.contentIntent).getSavedIntent();
            assertEquals(SplashActivity.class.getName(), intent.getComponent().getClassName());

            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, intent).create().get();
            SplashActivity.goNext(splash);
            // Results are keyed by notify_to rather than by round, so the check below does not
            // depend on the order of the pushes. The six rounds must still cover all six values,
            // or a lookup returns null.
            opened.put(intent.getIntExtra("notify_to", -1), shadowOf(splash).getNextStartedActivity());
            assertTrue(splash.isFinishing());
        }
        for (int notifyTo = 0; notifyTo < TARGETS.length; notifyTo++) {
            assertEquals(TARGETS[notifyTo], opened.get(notifyTo).getComponent().getClassName());
        }
        assertEquals("photoSuperType", opened.get(0).getStringExtra("scan_type"));
        assertEquals("videoType", opened.get(1).getStringExtra("scan_type"));
        assertEquals(0, opened.get(2).getIntExtra("optimize_type", -1));
    }

    /** Coming back from the background opens the splash in restart mode, which then just closes. */
    @Test
    public void returningFromBackgroundShowsTheResumeSplash() {
        // The first setup starts nothing. Only the stop followed by restart, start and resume is
        // expected to start the splash.
        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        assertNull(shadowOf(screen.get()).getNextStartedActivity());
        screen.pause().stop();
        screen.restart().start().resume();

        Intent resume = shadowOf(screen.get()).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), resume.getComponent().getClassName());
        assertTrue(resume.getBooleanExtra("is_restart", false));
        // getInstance runs first so that PrefsManager.prefs exists before SHOW_GUIDE is written to
        // it.
        PrefsManager.getInstance();
        PrefsManager.prefs.putBoolean("SHOW_GUIDE", false);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, resume).create().get();
        assertTrue(splash.isRestart);
        SplashActivity.goNext(splash);
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertTrue(splash.isFinishing());
    }
}

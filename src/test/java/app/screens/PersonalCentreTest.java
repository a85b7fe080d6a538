/*
 * Drives the personal-centre side of the app through Robolectric: the settings rows, the rate
 * dialog, the exit page, subscription and one-time purchases, and the refund dialog. Each test
 * starts from singletons cleared in setUp, builds the activity it needs, clicks views and advances
 * the main looper with idle so that posted work runs. Popups are found as direct children of the
 * activity's content view, and started screens are read back one at a time from the shadow's queue
 * of started intents. StandInBilling is reset before and after every test, so a test is unpaid
 * unless it adds a purchase itself.
 */
package app.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import com.android.billingclient.api.StandInBilling;
import com.game.fast.recycle.master.R;
import com.game.fast.recycle.master.main.dialog.AppSubDialog;
import com.game.fast.recycle.master.main.dialog.ManagerStorageBuyDialog;
import com.game.fast.recycle.master.main.dialog.RefundDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.core.PrefsManager;
import app.core.ScanManager;
import billing.BillingManager;

/** Personal centre, settings, rate dialog, exit page, subscription and purchases. */
@RunWith(RobolectricTestRunner.class)
public class PersonalCentreTest {

    @Before
    public void setUp() throws Exception {
        // Clearing these static instances makes each test build PrefsManager and AdManager again
        // against the current test's application.
        PrefsManager.instance = null;
        ad.manager.AdManager.instance = null;
        // BillingManager's instance field is set to null through reflection. setAccessible lifts
        // the access check, and the null receiver addresses the static field.
        java.lang.reflect.Field billing = BillingManager.class.getDeclaredField("instance");
        billing.setAccessible(true);
        billing.set(null, null);
        // Resetting here means a purchase added by an earlier test does not count in this one.
        StandInBilling.reset();
    }

    @After
    public void unpaid() {
        StandInBilling.reset();
    }

    /**
     * Advances the main looper's clock by millis and runs every task due within that span, which
     * is how posted dialogs and delayed steps get to happen.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Returns the first direct child of android.R.id.content that is an instance of type, or null
     * when there is none. It looks one level deep only, so a popup nested further down is not
     * found.
     */
    private static <T> T findPopup(Activity activity, Class<T> type) {
        ViewGroup group = activity.findViewById(android.R.id.content);
        for (int i = 0; i < group.getChildCount(); i++) {
            if (type.isInstance(group.getChildAt(i))) {
                return type.cast(group.getChildAt(i));
            }
        }
        return null;
    }

    /**
     * Runs 100 ms of main-looper work after setup. The subscription tests call this after adding a
     * purchase and then expect SUB_USER to be set.
     */
    private static MainActivity main() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(100);
        return activity;
    }

    /**
     * Runs pending main-looper work first, then reads SUB_USER from PrefsManager's store, falling
     * back to false when the key is absent.
     */
    private static boolean subscribed() {
        idle(100);
        return PrefsManager.getInstance().getMmkv().decodeBool("SUB_USER", false);
    }

    /**
     * Pops the next started intent. Each call consumes one, so two calls in a row return two
     * different starts, or null once none is left.
     */
    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The personal centre icon opens the personal centre; its settings row opens the settings page. */
    @Test
    public void personalCentreOpensSettings() {
        MainActivity activity = main();
        activity.findViewById(R.id.personal_center).performClick();
        Intent intent = next(activity);
        assertEquals(SettingsActivity.class.getName(), intent.getComponent().getClassName());

        // SettingsActivity is built from the intent captured from the click, so it starts with
        // exactly what the click gave it.
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        settings.findViewById(R.id.setting_layout).performClick();
        assertEquals(AppActivity.class.getName(), next(settings).getComponent().getClassName());
    }

    /** Manage subscription: unpaid it offers the subscription dialog; a subscriber gets Play's page. */
    @Test
    public void manageSubscription() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(R.id.btn_cancel_sub).performClick();
        idle(100);
        // Unpaid, the tap first shows MessageTipsDialog, and its cancel button is what brings up
        // AppSubDialog.
        findPopup(settings, com.game.fast.recycle.master.main.dialog.MessageTipsDialog.class).findViewById(R.id.btn_cancel).performClick();
        idle(100);
        assertNotNull(findPopup(settings, AppSubDialog.class));

        // After the purchase is added, a fresh MainActivity is started so that SUB_USER is set
        // before the same settings page is tapped again.
        StandInBilling.addPurchase("subs", "weekly_pay_3days_free");
        main();
        assertTrue(subscribed());
        settings.findViewById(R.id.btn_cancel_sub).performClick();
        // For a subscriber the tap starts an intent whose data names the subscribed product as
        // sku=weekly_pay_3days_free.
        assertTrue(next(settings).getDataString().contains("sku=weekly_pay_3days_free"));
    }

    /** Settings: the notification switch flips NOTIFY_SWITCH, feedback writes a mail, share opens a chooser. */
    @Test
    public void settingsSwitchFeedbackAndShare() {
        AppActivity settings = Robolectric.buildActivity(AppActivity.class).setup().get();
        settings.findViewById(R.id.notify_layout).performClick();
        // Each read uses the default opposite to the expected value. After the first tap the value
        // must really be false, and after the second it must really be true, so a missing key
        // fails both checks.
        assertFalse(PrefsManager.getInstance().getMmkv().decodeBool("NOTIFY_SWITCH", true));
        settings.findViewById(R.id.notify_layout).performClick();
        assertTrue(PrefsManager.getInstance().getMmkv().decodeBool("NOTIFY_SWITCH", false));

        settings.findViewById(R.id.feedback_layout).performClick();
        Intent mail = next(settings);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());

        settings.findViewById(R.id.share_layout).performClick();
        Intent chooser = next(settings);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual share intent in EXTRA_INTENT, so that intent is unwrapped
        // before its action is checked.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
    }

    /** Quit from the personal centre asks for a rating first; "like" stores IS_RATE and opens the exit page. */
    @Test
    public void rateDialogBeforeQuitting() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        settings.findViewById(R.id.quit_layout).performClick();
        idle(100);
        ScanManager.RateDialog dialog = findPopup(settings, ScanManager.RateDialog.class);
        assertNotNull(dialog);
        dialog.findViewById(R.id.like_btn).performClick();
        idle(100);
        assertFalse(PrefsManager.getInstance().isEnabled());
        // Two starts are queued in order, the exit page ProgressActivity first and then an
        // ACTION_VIEW intent, and each next call pops one of them.
        assertEquals(ProgressActivity.class.getName(), next(settings).getComponent().getClassName());
        assertEquals(Intent.ACTION_VIEW, next(settings).getAction());
    }

    /** Exit page: save runs the progress to 100, then MainActivity gets EXIT and the page finishes. */
    @Test
    public void exitPageSavesThenExits() {
        ProgressActivity exit = Robolectric.buildActivity(ProgressActivity.class).setup().get();
        exit.findViewById(R.id.exit_page_save).performClick();
        // After 2 seconds the bar has moved but the page is still open. Five more seconds bring
        // state to 100, after which MainActivity is started and the page finishes.
        idle(2_000);
        assertTrue(exit.binding.progressBar.getProgress() > 0);
        assertFalse(exit.isFinishing());
        idle(5_000);
        assertEquals(100, exit.state);
        Intent intent = next(exit);
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(exit.isFinishing());
        // The captured intent is delivered to a running MainActivity as a new intent, and that
        // activity is expected to finish in response.
        org.robolectric.android.controller.ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.newIntent(intent);
        assertTrue(main.get().isFinishing());
    }

    /** The activate banner's subscription: unpaid leaves SUB_USER false, a bought subscription sets it. */
    @Test
    public void subscriptionFromTheActivateBanner() {
        MainActivity activity = main();
        activity.findViewById(R.id.tvActivate).performClick();
        idle(100);
        AppSubDialog dialog = findPopup(activity, AppSubDialog.class);
        assertNotNull(dialog);
        dialog.findViewById(R.id.btn_sub).performClick();
        // The same dialog instance is tapped twice: unpaid, SUB_USER stays false, and once a
        // subscription purchase exists, the second tap sets it.
        assertFalse(subscribed());

        StandInBilling.addPurchase("subs", "weekly_pay_3days_free");
        dialog.findViewById(R.id.btn_sub).performClick();
        assertTrue(subscribed());
    }

    /** The storage manager bought through its dialog unlocks the Security tab. */
    @Test
    public void securityTabUnlocksOnceBought() {
        MainActivity activity = main();
        ViewGroup tabs = activity.findViewById(R.id.nav_view);
        // Child 1 of the navigation view is the Security tab. Unpaid, tapping it shows
        // ManagerStorageBuyDialog instead of moving the pager.
        tabs.getChildAt(1).performClick();
        idle(100);
        ManagerStorageBuyDialog dialog = findPopup(activity, ManagerStorageBuyDialog.class);
        // The purchase is added while the dialog is open, so its OK button moves the pager to page
        // 1.
        StandInBilling.addPurchase("inapp", "recover_data_price");
        dialog.findViewById(R.id.btn_ok).performClick();
        idle(100);
        ViewPager2 pager = activity.findViewById(R.id.view_pager);
        assertEquals(1, pager.getCurrentItem());
        // Switching to tab 0 and back checks that the unlock lasts, with the pager landing on page
        // 1 again.
        tabs.getChildAt(0).performClick();
        tabs.getChildAt(1).performClick();
        idle(100);
        assertEquals(1, pager.getCurrentItem());
    }

    /** A subscriber's subscription tile opens the refund dialog, whose button writes a refund mail. */
    @Test
    public void refundDialogWritesAMail() {
        // The subscription is added before MainActivity starts, so the first main() already
        // reports a subscriber and llRefund leads to RefundDialog.
        StandInBilling.addPurchase("subs", "weekly_pay_3days_free");
        MainActivity activity = main();
        assertTrue(subscribed());
        activity.findViewById(R.id.llRefund).performClick();
        idle(100);
        RefundDialog dialog = findPopup(activity, RefundDialog.class);
        dialog.findViewById(R.id.tvRefund).performClick();
        Intent mail = next(activity);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());
    }
}

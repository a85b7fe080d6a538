/*
 * These Robolectric tests follow a video scan through the upload dialogs to MainActivity's repair
 * tile, and test RepairDialog's speed button. setUp reuses ScanFlowTest.fresh, and idle comes from
 * ScanFlowTest. popup finds a view of the given type among the direct children of an activity's
 * content view, where these dialogs are attached, and returns null when there is none. speedUp
 * seeds MMKV with a finished upload before MainActivity is built, so the repair tile can be
 * clicked.
 */
package com.game.fast.recycle.master.main.dialog;

import static app.storage.ui.ScanFlowTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;

import com.game.fast.recycle.master.R;
import com.qw.curtain.lib.IGuide;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import app.core.PrefsManager;
import app.screens.AppStart;
import app.screens.MainActivity;
import app.storage.ui.HomeActivity;
import app.storage.ui.ScanActivity;
import app.storage.ui.ScanFlowTest;

@RunWith(RobolectricTestRunner.class)
public class UploadRepairTest {

    @Before
    public void setUp() {
        ScanFlowTest.fresh();
    }

    private static <T> T popup(Activity activity, Class<T> type) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        for (int i = 0; i < content.getChildCount(); i++) {
            // Only direct children are checked, so a dialog nested deeper would not be found.
            if (type.isInstance(content.getChildAt(i))) return type.cast(content.getChildAt(i));
        }
        return null;
    }

    /** Video scan -> upload offer -> timed upload -> success -> the same main screen, repair tile and curtain guide. */
    @Test
    public void uploadEndsOnTheMainScreenWithTheRepairTile() throws Exception {
        ScanFlowTest.put("Movies", "clip.mp4");
        // As on a device, the main screen's window is shown and draws its frames with the clock,
        // so the curtain's scroll to the repair tile runs.
        ShadowChoreographer.setPaused(true);
        // MainActivity is built first and its controller kept, so that same instance can be
        // brought back later with the new Intent.
        ActivityController<MainActivity> mainScreen = Robolectric.buildActivity(MainActivity.class).setup();
        AppStart.showWindow(mainScreen.get());
        View window = mainScreen.get().getWindow().getDecorView();
        idle(500);
        // Pausing and stopping it puts the main screen in the background while the scan screens
        // run.
        mainScreen.pause().stop();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ScanActivity.start(home, "videoType");
        ScanActivity scan = ScanFlowTest.scan(home);
        // Clicking the scan dialog's subtitle opens the upload offer.
        scan.scanDialog.binding.subtitleView.performClick();
        idle(500);
        popup(scan, UploadDialog.class).findViewById(R.id.upload_btn).performClick();
        idle(1_000);
        UploadingDialog uploading = popup(scan, UploadingDialog.class);
        assertNotNull(uploading);
        // Thirty seconds of looper time, about 6 s real, let the timed upload reach 100 percent.
        idle(30_000);
        assertEquals(100, uploading.progress);
        UploadSuccessDialog success = popup(scan, UploadSuccessDialog.class);
        // A finished upload stores IS_UPLOAD as true and a positive SCAN_SIZE.
        assertTrue(PrefsManager.getInstance().getMmkv().decodeBool("IS_UPLOAD", false));
        assertTrue(PrefsManager.getInstance().getMmkv().decodeLong("SCAN_SIZE", 0L) > 0);
        // view_progress on the success dialog is expected to start MainActivity.
        success.findViewById(R.id.view_progress).performClick();
        idle(500);
        Intent main = shadowOf(scan).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());

        // Checks that the manifest declares MainActivity as singleTask, which is why the kept
        // controller is reused instead of building a new screen.
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, scan.getPackageManager().getActivityInfo(main.getComponent(), 0).launchMode);
        // singleTask: the running main screen comes to the front (Robolectric applies no launch modes).
        MainActivity activity = mainScreen.newIntent(main).restart().resume().get();
        window.requestLayout(); // the returning window is laid out again
        idle(500);
        // The repair tile is visible once the upload has been recorded.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.repairDebris).getVisibility());
        IGuide guide = popup(activity, IGuide.class);
        assertNotNull(guide);
        // Clicking i_know in the guide's top view must remove the guide from the content view.
        guide.<View>findViewByIdInTopView(R.id.i_know).performClick();
        assertNull(popup(activity, IGuide.class));
    }

    /** MainFragment's repair tile opens RepairDialog; its speed button is pressed once. */
    private static void speedUp(boolean vip) {
        // SUB_USER chooses between the VIP path and the rewarded-ad path. IS_UPLOAD and SCAN_SIZE,
        // 8 GiB or 8,589,934,592 bytes, are set so the repair tile appears.
        PrefsManager.getInstance().getMmkv().encode("SUB_USER", vip);
        PrefsManager.getInstance().getMmkv().encode("IS_UPLOAD", true);
        PrefsManager.getInstance().getMmkv().encode("SCAN_SIZE", 8L * 1024 * 1024 * 1024);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(500);
        activity.findViewById(R.id.repairDebris).performClick();
        idle(500);
        RepairDialog dialog = popup(activity, RepairDialog.class);
        // The repair size is read before the click. Afterwards it must be at least 50 higher, and
        // the shown text must differ.
        float before = PrefsManager.getRepairSize();
        String shown = dialog.binding.usedText.getText().toString();
        dialog.findViewById(R.id.repair_speed).performClick();
        idle(500);
        assertNotEquals(shown, dialog.binding.usedText.getText().toString());
        assertTrue(PrefsManager.getRepairSize() >= before + 50f);
        // SPEED_COUNT counts presses, so one press here leaves it at 1.
        assertEquals(1, PrefsManager.getInstance().getMmkv().decodeInt("SPEED_COUNT", 0));
        // Closing the dialog stops it from hearing later repair updates.
        Intent update = new Intent("updateRepair");
        // While the dialog is open, the application holds a receiver for "updateRepair"; dismiss
        // must unregister it.
        assertTrue(shadowOf(activity.getApplication()).hasReceiverForIntent(update));
        dialog.dismiss();
        idle(500);
        assertFalse(shadowOf(activity.getApplication()).hasReceiverForIntent(update));
    }

    @Test
    public void speedUpRaisesTheRepairAtOnceForVip() {
        // Same checks as the rewarded-ad case, with SUB_USER set to true.
        speedUp(true);
    }

    @Test
    public void speedUpRaisesTheRepairThroughTheRewardedAdForOthers() {
        // Same checks as the VIP case, with SUB_USER set to false.
        speedUp(false);
    }
}

/*
 * Follows a photo from a scan to its recovery. ScanFlowTest resets the state and places lost.jpg
 * under DCIM, openPreview clicks through the scan's folder and file lists to MediaActivity, and
 * each test taps the recovery button. A subscriber recovers at once, while others go through a
 * rewarded ad whose return is played as a pause and resume. In both cases assertRecovered expects
 * the file in the recovery folder, a PreviewActivity start naming it, and the media screen
 * finishing.
 */
package app.screens;

import static app.storage.ui.ScanFlowTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.game.fast.recycle.master.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;

import app.core.PrefsManager;
import app.storage.ui.HomeActivity;
import app.storage.ui.ScanActivity;
import app.storage.ui.ScanFlowTest;
import managers.MediaFiles;

@RunWith(RobolectricTestRunner.class)
public class RecoverFlowTest {

    @Before
    public void setUp() throws Exception {
        ScanFlowTest.fresh();
        ScanFlowTest.put("DCIM", "lost.jpg");
    }

    /** Scan -> folder -> file -> MediaActivity, the controller on it. */
    private ActivityController<MediaActivity> openPreview() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ScanActivity.start(home, "photoSimpleType");
        ScanActivity scan = ScanFlowTest.scan(home);
        // The first row is the folder holding lost.jpg. Clicking it fills the fragment's file
        // list, whose first row is the file itself.
        scan.binding.recyclerView.getChildAt(0).performClick();
        idle(100);
        RecyclerView files = scan.fragment.getView().findViewById(R.id.recycler_view);
        files.getChildAt(0).performClick();
        Intent next = shadowOf(scan).getNextStartedActivity();
        assertEquals(MediaActivity.class.getName(), next.getComponent().getClassName());
        // MediaActivity is built from the captured intent so it gets the click's extras, and 500
        // ms of idle lets it load.
        ActivityController<MediaActivity> controller = Robolectric.buildActivity(MediaActivity.class, next).setup();
        idle(500);
        return controller;
    }

    private static void assertRecovered(android.app.Activity activity) {
        // Recovery completes on posted work, so the looper runs first.
        idle(500);
        assertTrue(new File(MediaFiles.recoveryDir(), "lost.jpg").isFile());
        Intent success = shadowOf(activity).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), success.getComponent().getClassName());
        assertTrue(success.getStringExtra("imgPath").endsWith("lost.jpg"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void premiumRecoversAtOnce() {
        // SUB_USER is written straight into the store, so no billing is involved in counting as
        // premium.
        PrefsManager.getInstance().getMmkv().encode("SUB_USER", true);
        MediaActivity media = openPreview().get();
        media.findViewById(R.id.recovery_btn).performClick();
        assertRecovered(media);
    }

    @Test
    public void othersRecoverThroughTheRewardedAd() {
        ActivityController<MediaActivity> controller = openPreview();
        MediaActivity media = controller.get();
        media.findViewById(R.id.recovery_btn).performClick();
        idle(500);
        // Pausing and resuming plays leaving for the ad and coming back, after which the recovery
        // is expected to complete.
        controller.pause().resume();
        assertRecovered(media);
    }
}

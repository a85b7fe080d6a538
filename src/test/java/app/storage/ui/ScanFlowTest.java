/*
 * These Robolectric tests check the file scan flow from HomeActivity into ScanActivity. Their
 * public static helpers are also used by UploadRepairTest. fresh resets the PrefsManager and
 * AdManager singletons, grants all-files access through AppOpsManager, marks the ads SDK
 * initialized and points ScanCenter at the shadow storage root. put writes 64-byte files into
 * folders there. screen follows the Intent the previous screen started, builds ScanActivity and
 * idles 2 s so the scan can report, and found totals the files over all result groups.
 */
package app.storage.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import com.game.fast.recycle.master.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

import app.core.PrefsManager;
import scan.ScanCenter;
import scan.ScanTypeModel;

@RunWith(RobolectricTestRunner.class)
public class ScanFlowTest {

    @Before
    public void setUp() {
        fresh();
    }

    public static void fresh() {
        PrefsManager.instance = null;
        ad.manager.AdManager.instance = null;
        android.content.Context context = RuntimeEnvironment.getApplication();
        android.app.AppOpsManager ops = context.getSystemService(android.app.AppOpsManager.class);
        // Grants the op "android:manage_external_storage" to this app's uid and package; that op
        // is the check behind all-files access.
        shadowOf(ops).setMode("android:manage_external_storage", android.os.Process.myUid(),
                context.getPackageName(), android.app.AppOpsManager.MODE_ALLOWED);
        // The splash screen has started the ads SDK by the time any scan runs.
        ad.manager.AdManager.initialize(context).initialized = true;
        // Pointing the scan centre's root at the shadow storage directory makes scans look where
        // put writes.
        ScanCenter.getInstance(context).root = Environment.getExternalStorageDirectory();
    }

    public static File put(String dir, String name) throws IOException {
        File folder = new File(Environment.getExternalStorageDirectory(), dir);
        folder.mkdirs();
        File file = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Each file holds 64 zero bytes, so it is not empty.
            out.write(new byte[64]);
        }
        return file;
    }

    public static void idle(long millis) {
        // Each round adds 100 ms of looper time for 20 ms of real sleep. For example, idle(2_000)
        // runs 20 rounds, which is 400 ms real and 2 s on the looper. Any positive millis under
        // 100 still runs one round, and zero or less runs none.
        for (long spent = 0; spent < millis; spent += 100) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interruption becomes a test failure, since the helper declares no checked
                // exception.
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    public static ScanActivity scan(android.app.Activity from) {
        return screen(from).get();
    }

    static ActivityController<ScanActivity> screen(android.app.Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        // Fails with the started class name if the previous screen opened something else, and
        // throws NullPointerException if it started nothing.
        assertEquals(ScanActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<ScanActivity> screen = Robolectric.buildActivity(ScanActivity.class, next).setup();
        idle(2_000);
        return screen;
    }

    static int found(ScanActivity activity) {
        int count = 0;
        // Adds up the file count of every group in the adapter.
        for (ScanTypeModel.Group group : activity.adapter.getData()) count += group.files.size();
        return count;
    }

    /** Photos, a video, an audio file and a document on the storage: each scan lists its own kind. */
    @Test
    public void scansListTheFilesByKind() throws IOException {
        put("DCIM", "a.jpg");
        put("DCIM", "b.png");
        put("Movies", "c.mp4");
        put("Music", "d.mp3");
        put("Documents", "e.pdf");

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.simple_scan).performClick();
        // The simple_scan button on the home screen is expected to start the photo scan.
        ScanActivity photos = scan(home);
        // The two pictures in DCIM form one group titled DCIM that holds both, and the recycler
        // shows a single item for it.
        assertEquals(1, photos.adapter.getData().size());
        assertEquals("DCIM", photos.adapter.getData().get(0).title);
        assertEquals(2, found(photos));
        assertEquals(1, photos.binding.recyclerView.getAdapter().getItemCount());

        // Each pair is a scan type key for ScanActivity.start and the one file that scan should
        // find.
        String[][] kinds = {{"videoType", "c.mp4"}, {"audioType", "d.mp3"}, {"documentType", "e.pdf"}};
        for (String[] kind : kinds) {
            // Each start records a new Intent on home, which scan() then consumes.
            ScanActivity.start(home, kind[0]);
            ScanActivity activity = scan(home);
            assertEquals(1, found(activity));
            assertEquals(kind[1], activity.adapter.getData().get(0).files.get(0).name);
        }
    }

    /** A scan over empty storage shows the "no file" view; closing the screen takes it off the scan centre. */
    @Test
    public void emptyScanSaysSo() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ScanActivity.start(home, "audioType");
        ActivityController<ScanActivity> screen = screen(home);
        ScanActivity activity = screen.get();
        assertEquals(0, activity.adapter.getData().size());
        // With no groups, the adapter has an empty view whose first child holds the no_file text.
        assertTrue(activity.adapter.hasEmptyView());
        TextView empty = (TextView) activity.adapter.getEmptyLayout().getChildAt(0);
        assertEquals(activity.getString(R.string.no_file), empty.getText().toString());
        // Taking the screen through pause, stop and destroy must remove it from ScanCenter's
        // listeners.
        screen.pause().stop().destroy();
        assertFalse(ScanCenter.getInstance(home).listeners.contains(activity));
    }
}

/*
 * Exercises ScanCenter against small files written under Robolectric's external storage directory.
 * The helper scan() points the shared singleton at that directory and registers one listener that
 * collects the onFileFound files and the onScanResult count. It then starts a scan of one type and
 * idles the main looper until the count arrives or ten seconds of uptime pass. Because every test
 * shares the singleton, tearDown removes the listener and resets maxCount.
 */
package scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;

import org.robolectric.RuntimeEnvironment;

import com.game.fast.recycle.master.main.model.ScanFileBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ScanCenterTest {
    final ScanCenter center = ScanCenter.getInstance(RuntimeEnvironment.getApplication());
    final List<ScanFileBean> found = new ArrayList<>();
    /**
     * Holds -1 until onScanResult delivers a count. It is an array so the anonymous listener can
     * write to it.
     */
    final int[] result = {-1};
    final ScanCenter.ScanProgressListener listener = new ScanCenter.ScanProgressListener() {
        public void onFileFound(ScanFileBean file) { found.add(file); }
        public void onScanFinished() { }
        public void onScanResult(int fileCount) { result[0] = fileCount; }
        public void onProgressChanged(int progress) { }
    };

    @After
    public void tearDown() {
        // Undo the listener registration and the cap so neither carries into the next test through
        // the singleton.
        center.listeners.remove(listener);
        center.maxCount = 0;
    }

    /**
     * Creates the folder if needed and writes a 16-byte file of zeros, so every file is non-empty.
     */
    static void put(File dir, String name) throws IOException {
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            out.write(new byte[16]);
        }
    }

    int scan(String type) {
        found.clear();
        // Reset before each scan so a count left from the previous scan cannot end the wait early.
        result[0] = -1;
        center.root = Environment.getExternalStorageDirectory();
        center.listeners.add(listener);
        center.startScan(ScanConstants.SCAN_TAG, type);
        // The loop stops at the first onScanResult call or after 10000 ms of uptime. On timeout
        // scan() returns -1, which fails any count assert.
        long end = SystemClock.uptimeMillis() + 10000;
        while (result[0] < 0 && SystemClock.uptimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        return result[0];
    }

    @Test
    public void findsEachKindAndHonoursMaxCount() throws IOException {
        File root = Environment.getExternalStorageDirectory();
        put(new File(root, "DCIM/Camera"), "a.jpg");
        // Two images are expected here: a.jpg and b.PNG. So the photo scan accepts an upper-case
        // extension and a file inside a dot-folder.
        put(new File(root, "DCIM/.trash"), "b.PNG");
        put(new File(root, "Movies"), "c.mp4");
        put(new File(root, "Music"), "d.mp3");
        put(new File(root, "Documents"), "e.pdf");
        put(new File(root, "Other"), "f.bin");

        assertEquals(2, scan("photoSimpleType"));
        assertEquals(2, found.size());
        assertTrue(found.get(0).isImage());
        assertEquals(1, scan("videoType"));
        assertEquals("c.mp4", found.get(0).name);
        assertEquals(1, scan("audioType"));
        assertEquals(1, scan("documentType"));
        // recent_file reports five of the six files.
        assertEquals(5, scan("recent_file"));

        // With maxCount 1, the same photo scan stops at one of its two images.
        center.maxCount = 1;
        assertEquals(1, scan("photoSimpleType"));
    }

    @Test
    public void emptyStorageReportsZero() {
        // With nothing written, the scan still reaches onScanResult, with 0, and finds no files.
        assertEquals(0, scan("videoType"));
        assertTrue(found.isEmpty());
    }
}

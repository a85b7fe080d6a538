/*
 * Keeps one process-wide scanner. Each startScan runs its own thread, which walks the top-level
 * entries of root in order, recursing into folders and counting files of the asked type. A thread
 * keeps running only while it is listed in tasks; both the loop and walk check that list, so
 * removing the thread or clearing the list makes it wind down and skip its end callbacks. Every
 * running scan reports to the same listeners list.
 */
package scan;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.game.fast.recycle.master.main.model.ScanFileBean;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The scan engine: walks the device storage on a worker thread for the file kinds of a scan type.
 * Files and progress are reported on that thread; the end (onScanFinished, onScanResult) on the
 * main thread. Clearing {@link #tasks} stops a running scan.
 */
public class ScanCenter {
    private static ScanCenter instance;

    /**
     * Copy-on-write lists let the worker threads iterate listeners and check tasks while other
     * threads add or remove entries.
     */
    public final List<ScanProgressListener> listeners = new CopyOnWriteArrayList<>();
    public final List<Thread> tasks = new CopyOnWriteArrayList<>();
    /** Stop after this many files; 0 = no limit. */
    public int maxCount = 0;
    public File root = Environment.getExternalStorageDirectory();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * The context is not used: the first call creates the instance and every later call returns
     * it.
     */
    public static synchronized ScanCenter getInstance(Context context) {
        if (instance == null) {
            instance = new ScanCenter();
        }
        return instance;
    }

    public interface ScanProgressListener {
        void onFileFound(ScanFileBean file);

        void onScanFinished();

        void onScanResult(int fileCount);

        void onProgressChanged(int progress);
    }

    static final List<String> PHOTO = Arrays.asList("jpg", "jpeg", "png", "gif", "webp", "bmp", "heic");
    static final List<String> VIDEO = Arrays.asList("mp4", "3gp", "mkv", "avi", "mov", "webm");
    static final List<String> AUDIO = Arrays.asList("mp3", "wav", "m4a", "aac", "flac", "ogg", "amr");
    static final List<String> DOCUMENT = Arrays.asList("pdf", "doc", "docx", "xls", "xlsx", "ppt", "pptx", "txt");
    /**
     * Seven days in milliseconds, 604,800,000, the age limit for the recent_file type.
     */
    static final long RECENT_MS = 7L * 24 * 60 * 60 * 1000;

    /** The scan type a file belongs to, or null if it is of no scanned kind. */
    public static String typeOf(File file) {
        String name = file.getName();
        // With no dot, lastIndexOf gives -1 and the start index becomes 0, so the whole name is
        // taken as the extension: a file named "png" counts as a photo.
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        if (PHOTO.contains(ext)) return "photoSimpleType";
        if (VIDEO.contains(ext)) return "videoType";
        if (AUDIO.contains(ext)) return "audioType";
        if (DOCUMENT.contains(ext)) return "documentType";
        return null;
    }

    public void startScan(String tag, final String type) {
        // The one-slot array lets the lambda refer to its own thread, which is assigned only after
        // the lambda is written.
        final Thread[] self = new Thread[1];
        self[0] = new Thread(() -> {
            int found = 0;
            File[] top = root.listFiles();
            if (top != null) {
                for (int i = 0; i < top.length && tasks.contains(self[0]); i++) {
                    found = walk(top[i], type, found, self[0]);
                    // Progress counts top-level entries, not files: with 3 entries it reports 33,
                    // 66 and 100, by integer division.
                    for (ScanProgressListener l : listeners) l.onProgressChanged((i + 1) * 100 / top.length);
                }
            }
            final int count = found;
            // remove returns false when the thread was already taken out of tasks, which marks
            // this scan as stopped.
            boolean stopped = !tasks.remove(self[0]);
            mainHandler.post(() -> {
                if (stopped) return;
                for (ScanProgressListener l : listeners) l.onScanFinished();
                for (ScanProgressListener l : listeners) l.onScanResult(count);
            });
        }, tag);
        // The thread is listed before it starts, so its first check of tasks finds it.
        tasks.add(self[0]);
        self[0].start();
    }

    private int walk(File file, String type, int found, Thread task) {
        // With maxCount 5, the call after the fifth match returns 5 at once, so the count never
        // passes the limit.
        if (!tasks.contains(task) || (maxCount > 0 && found >= maxCount)) return found;
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) found = walk(child, type, found, task);
            }
            return found;
        }
        String kind = typeOf(file);
        // recent_file accepts a file of any scanned kind changed in the last seven days; the other
        // types need an exact kind match.
        boolean match = "recent_file".equals(type)
                ? kind != null && System.currentTimeMillis() - file.lastModified() < RECENT_MS
                : type.equals(kind);
        if (match) {
            ScanFileBean bean = new ScanFileBean(file, kind);
            for (ScanProgressListener l : listeners) l.onFileFound(bean);
            found++;
        }
        return found;
    }
}

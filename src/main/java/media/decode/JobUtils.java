package media.decode;

import android.app.job.JobInfo;

public final class JobUtils {
    /**
     * Marks the built job as important while the app is in the foreground.
     */
    public static void markImportantWhileForeground(JobInfo.Builder builder) {
        builder.setImportantWhileForeground(true);
    }
}

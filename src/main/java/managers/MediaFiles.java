package managers;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/** Recovery: copies a found file into the recovery folder. */
public final class MediaFiles {
    public static File recoveryDir() {
        return new File(Environment.getExternalStorageDirectory(), "RecoveredFiles");
    }

    /**
     * Copies the file at path into the recovery folder; deleteSource also removes the original.
     * A failed copy throws UncheckedIOException, which the task's error callback receives.
     */
    public static File process(Context context, String path, boolean deleteSource) {
        try {
            return copy(path, deleteSource);
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    private static File copy(String path, boolean deleteSource) throws IOException {
        File source = new File(path);
        File dir = recoveryDir();
        // Either the folder already exists or it must be created; otherwise the copy fails with
        // IOException.
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        File target = new File(dir, source.getName());
        // An existing file of the same name is overwritten, so two sources with one name keep only
        // the last.
        Files.copy(source.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
        // Reached only after a full copy, so a failed copy always keeps the original.
        if (deleteSource) {
            source.delete();
        }
        return target;
    }
}

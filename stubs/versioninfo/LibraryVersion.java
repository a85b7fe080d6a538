package versioninfo;

import android.content.Context;

/** Stands in for firebase-common's LibraryVersionComponent. */
public final class LibraryVersion {
    public interface VersionExtractor {
        String extract(Context context);
    }
}

package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Shared preferences holder used by AdManager for the click cap (click_count, click_time).
 */
public final class PrefsHelper {
    /**
     * Tests set this back to null so each one builds a fresh holder.
     */
    public static PrefsHelper instance;
    public final SharedPreferences prefs;

    public PrefsHelper(Context context) {
        // The application context keeps no activity alive. MODE_PRIVATE limits the file to this
        // app.
        prefs = context.getApplicationContext().getSharedPreferences("prefs_helper", Context.MODE_PRIVATE);
    }
}

package logging;

import android.util.Log;

/** Stands in for Pangle's logger. */
public final class Logger {
    public static void log(String message) {
        Log.d("Logger", message);
    }
}

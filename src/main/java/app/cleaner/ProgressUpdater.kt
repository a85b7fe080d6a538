package app.cleaner

import android.os.Handler
import android.os.Looper

/** The repair tick: once a minute, applies the time-based repair estimate until it reaches targetSize. */
class ProgressUpdater(private val targetSize: Float, private val fragment: MainFragment) : Runnable {
    private val handler = Handler(Looper.getMainLooper())

    override fun run() {
        // Stops rescheduling once the fragment is detached or tryApplyRepair returns true.
        // Otherwise it runs again after 60 s.
        if (fragment.isAdded && !fragment.tryApplyRepair(targetSize, targetSize)) {
            handler.postDelayed(this, 60_000L)
        }
    }
}

package launcher

import android.content.Context
import android.content.Intent
import optimize.OptimizeActivity

/** Starts the optimizer: mode 0 boosts the phone, mode 1 cleans the junk. */
object SecurityLauncher {
    @JvmStatic
    fun start(mode: Int, context: Context) {
        val intent = Intent(context, OptimizeActivity::class.java)
        intent.putExtra("optimize_type", mode)
        // Needs an Activity context, or the caller must add FLAG_ACTIVITY_NEW_TASK; no flag is set
        // here.
        context.startActivity(intent)
    }
}

package app.listener

import android.view.View
import app.cleaner.CleanFragment
import launcher.SecurityLauncher

/** The Security tab's clean-up button (kind 2): starts the optimizer in junk-clean mode (1). */
class BackClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // Other kinds do nothing. With kind 2, target must be a CleanFragment or the cast throws.
        if (kind == 2) {
            SecurityLauncher.start(1, (target as CleanFragment).mContext)
        }
    }
}

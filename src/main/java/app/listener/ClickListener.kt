/*
 * Starts FreeUpSpaceActivity from the fragment's context only when kind is 2; any other kind
 * leaves the tap unanswered.
 */
package app.listener

import android.content.Intent
import android.view.View
import app.cleaner.CleanFragment
import app.storage.ui.FreeUpSpaceActivity

/** The Security tab's free-up-space entry (kind 2): opens FreeUpSpaceActivity. */
class ClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        if (kind == 2) {
            // With kind 2, target must be a CleanFragment or this cast throws.
            val context = (target as CleanFragment).mContext
            context.startActivity(Intent(context, FreeUpSpaceActivity::class.java))
        }
    }
}

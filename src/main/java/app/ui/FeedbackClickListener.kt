/*
 * Handles three click actions chosen by actionType: composing a feedback e-mail from AppActivity,
 * going back in FreeUpSpaceActivity, or, for any other value, passing task 0 and the fragment's
 * context to TaskDispatcher from CleanFragment.
 */
package app.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View

import app.screens.AppActivity

import com.blankj.utilcode.util.ToastUtils

import app.storage.ui.FreeUpSpaceActivity

import optimize.TaskDispatcher

import app.cleaner.CleanFragment

class FeedbackClickListener(val target: Any, val actionType: Int): View.OnClickListener {
    override fun onClick(v: View) {
        when (actionType) {
            0 -> {
                val context: Context = target as AppActivity
                // Opens an e-mail app addressed to the feedback address.
                val intent = Intent("android.intent.action.SENDTO")
                intent.setData(Uri.parse("mailto:"))
                intent.putExtra("android.intent.extra.EMAIL", arrayOf("support@mail.example"))
                // The subject and body are left empty for the user to write.
                intent.putExtra("android.intent.extra.SUBJECT", "")
                intent.putExtra("android.intent.extra.TEXT", "")
                // Catching the exception keeps the click from crashing when no installed app
                // handles mailto; a long toast is shown instead.
                try {
                    context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    ToastUtils.showLong("No Email App")
                }
            }
            1 -> (target as FreeUpSpaceActivity).onBackPressed()
            else -> {
                val fragment = target as CleanFragment
                TaskDispatcher.dispatch(0, fragment.mContext)
            }
        }
    }
}

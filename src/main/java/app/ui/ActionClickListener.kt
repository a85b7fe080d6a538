/*
 * Handles clicks by action code, and owner must be the type that code expects, or the cast throws.
 * Code 0 goes back from the progress screen. Code 1 shares a fixed store link as plain text
 * through a chooser titled with the app name. Code 2 passes a cancel to the tips dialog's binding.
 * Any other value opens the large-file screen from the clean fragment's context.
 */
package app.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.view.View
import androidx.activity.ComponentActivity
import androidx.lifecycle.LifecycleOwner
import app.cleaner.BaseCleanFragment
import app.cleaner.CleanFragment
import app.screens.AppActivity
import app.screens.ProgressActivity
import app.storage.ui.LargeFileActivity
import com.game.fast.recycle.master.R
import com.game.fast.recycle.master.main.dialog.MessageTipsDialog

class ActionClickListener(private val owner: LifecycleOwner, private val action: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val activity: ComponentActivity = owner as ProgressActivity
                activity.onBackPressed()
            }

            1 -> {
                val activity = owner as AppActivity
                val string: String = activity.getString(R.string.app_name)
                val url = "https://play.google.com/store/apps/details?id=com.game.fast.recycle.master"
                val intent = Intent()
                intent.setAction(Intent.ACTION_SEND)
                intent.putExtra(Intent.EXTRA_TEXT, url)
                intent.type = "text/plain"
                val createChooser = Intent.createChooser(intent, string)
                // If no app can take the share, the exception is printed and the click does
                // nothing more.
                try {
                    activity.startActivity(createChooser)
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                }
            }

            2 -> {
                val dialog = owner as MessageTipsDialog
                val binding = dialog.binding
                // With no binding attached, the cancel click is ignored.
                binding?.onCancel(dialog)
            }

            else -> {
                // Every code other than 0, 1 and 2 lands here, so a new code needs its own branch
                // above.
                val cleanFragment: BaseCleanFragment = owner as CleanFragment
                val context = cleanFragment.mContext
                context.startActivity(Intent(context, LargeFileActivity::class.java))
            }
        }
    }
}

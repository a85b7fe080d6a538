/*
 * Routes clicks by action code to settings and screen actions, and target must be the type each
 * code expects. Code 0 swaps the start layout for the progress layout, starts the animation and
 * posts a ProgressPoller. Code 1 flips the notification switch stored in MMKV and updates its
 * icon. Code 2 confirms the tips dialog through its binding. Code 3 hands the player control view
 * to a static call. Any other value opens the app manager screen from the clean fragment's
 * context.
 */
package app.ui

import android.content.Intent
import android.os.Handler
import android.view.View
import android.widget.ImageView
import app.cleaner.BaseCleanFragment
import app.cleaner.CleanFragment
import app.core.PrefsManager
import app.screens.AppActivity
import app.screens.ProgressActivity
import app.storage.ui.AppManagerActivity
import com.game.fast.recycle.master.R
import com.game.fast.recycle.master.main.dialog.MessageTipsDialog
import player.StyledPlayerControlView
import com.tencent.mmkv.MMKV

class SettingsClickListener(private val target: Any, private val action: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> run {
                val activity = target as ProgressActivity
                activity.binding.startLayout.visibility = View.GONE
                activity.binding.progressLayout.visibility = View.VISIBLE
                activity.binding.animationView.playAnimation()
                // The Handler is created only once per activity. The no-argument constructor binds
                // it to the Looper of the thread handling the click.
                if (activity.handler == null) {
                    activity.handler = Handler()
                }
                val task = ProgressPoller(activity)
                // The poller is stored on the activity before posting, so the activity holds a
                // reference to the running task.
                activity.helper = task
                activity.handler!!.post(task)// 投递到 Handler 执行
            }

            1 -> run {
                val activity = target as AppActivity
                PrefsManager.getInstance()
                PrefsManager.getInstance()
                val mmkv: MMKV = PrefsManager.mmkv
                val key = "NOTIFY_SWITCH"
                // An unset key reads as true, so the first tap stores false and shows the closed
                // icon.
                val enabled = mmkv.decodeBool(key, true)
                mmkv.encode(key, !enabled)
                val imageView: ImageView = activity.binding.notifySwitch
                PrefsManager.getInstance()
                // Reads the value back after writing, so the icon shows the stored state.
                val value = mmkv.decodeBool(key, true)
                imageView.setImageResource(if (value) R.drawable.setting_open_switch else R.drawable.setting_close_switch)
            }

            2 -> run {
                val dialog = target as MessageTipsDialog
                val binding = dialog.binding
                // With no binding attached, the confirm click is ignored.
                binding?.onConfirm(dialog)
            }

            3 -> run {
                StyledPlayerControlView.a(target as StyledPlayerControlView)
            }

            else -> run {
                // Every code other than 0 to 3 lands here, so a new code needs its own branch
                // above.
                val cleanFragment: BaseCleanFragment = target as CleanFragment
                val context = cleanFragment.mContext
                context.startActivity(Intent(context, AppManagerActivity::class.java))
            }
        }
    }

}

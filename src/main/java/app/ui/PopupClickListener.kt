/*
 * Handles clicks chosen by actionType: back from PreviewActivity, picking an image in
 * CoverEditFragment, closing AppSubDialog, confirming UploadSuccessDialog, or, for any other
 * value, handing the view to PlayerControls. Each branch casts target to its own type, so target
 * and actionType must be paired.
 */
package app.ui

import android.content.Intent
import android.view.View

import app.screens.PreviewActivity
import app.screens.MainActivity

import app.avatar.CoverEditFragment

import com.game.fast.recycle.master.main.dialog.AppSubDialog
import com.game.fast.recycle.master.main.dialog.UploadSuccessDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.core.BasePopupView

import app.ui.listener.PlayerControls

import app.core.PrefsManager

class PopupClickListener(val target: Any, val actionType: Int): View.OnClickListener {
    override fun onClick(v: View) {
        when (actionType) {
            0 -> (target as PreviewActivity).onBackPressed()
            1 -> {
                val fragment = target as CoverEditFragment
                // Lets the user pick an image only while none is chosen.
                if (fragment.pickedImage == null) {
                    fragment.subImgLauncher.launch(Intent("android.intent.action.GET_CONTENT").setType("image/*"))
                }
            }
            2 -> {
                val popup: BasePopupView = target as AppSubDialog
                popup.dismiss()
            }
            3 -> {
                val dialog = target as UploadSuccessDialog
                // Dismisses the dialog first, then stores IS_UPLOAD so that CleanClickListener's
                // scan follow-up no longer shows the upload dialog. It then posts true on
                // live_show_guide and opens MainActivity with the flags added to the intent.
                dialog.dismiss()
                PrefsManager.getInstance()
                PrefsManager.mmkv.encode("IS_UPLOAD", true)
                LiveEventBus.get("live_show_guide", Boolean::class.javaObjectType).post(true)
                val intent = Intent(dialog.context, MainActivity::class.java)
                intent.addFlags(67108864)
                dialog.context.startActivity(intent)
            }
            else -> PlayerControls.handleClick(target as PlayerControls, v)
        }
    }
}

/*
 * Dispatches a click by actionType to one of five screens: back from MediaActivity, closing
 * SaveImageActivity, following up a finished scan from ScanningDialog, starting a super photo scan
 * from HomeActivity, or, for any other value, opening FreeUpSpaceActivity from OptimizeActivity.
 * Each branch casts target to its own type, so target and actionType must be paired.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.view.View

import app.screens.MediaActivity

import app.avatar.SaveImageActivity

import com.blankj.utilcode.util.ToastUtils
import com.game.fast.recycle.master.R
import com.game.fast.recycle.master.main.dialog.ScanCompleteDialog
import com.game.fast.recycle.master.main.dialog.ScanningDialog
import com.game.fast.recycle.master.main.dialog.UploadDialog
import com.lxj.xpopup.core.BasePopupView

import app.storage.ui.FreeUpSpaceActivity
import app.storage.ui.HomeActivity
import app.storage.ui.ScanActivity

import optimize.OptimizeActivity

import com.lxj.xpopup.core.PopupInfo as DialogConfig
import app.core.ScanManager
import app.core.PrefsManager
import app.core.Analytics

class CleanClickListener(val target: Any, val actionType: Int): View.OnClickListener {
    override fun onClick(v: View) {
        when (actionType) {
            0 -> (target as MediaActivity).onBackPressed()
            1 -> {
                val activity = target as SaveImageActivity
                // A click during saving never finishes the activity; it only shows a short toast.
                if (activity.isSaving) {
                    ToastUtils.showShort(activity.getString(R.string.tips_generating))
                } else {
                    activity.finish()
                }
            }
            2 -> {
                val dialog = target as ScanningDialog
                val scanType = dialog.scanType
                // An unknown scan name maps to -1 and so takes the scan-complete branch. Example:
                // "audioType" maps to 5 and takes the upload branch.
                val type = when (scanType) {
                    "documentType" -> 6
                    "photoSimpleType" -> 0
                    "photoSuperType" -> 2
                    "audioType" -> 5
                    "photoDeepType" -> 1
                    "videoType" -> 4
                    else -> -1
                }
                val context: Context = dialog.ownerContext
                // Video, audio and document scans offer the upload dialog until it was used once.
                if (type != 4 && type != 5 && type != 6) {
                    ScanManager.getInstance()
                    val popup: BasePopupView = ScanCompleteDialog(context, scanType)
                    val config = DialogConfig()
                    // Neither an outside touch nor the back key dismisses this popup.
                    config.isDismissOnTouchOutside = false
                    config.isDismissOnBackPressed = false
                    popup.popupInfo = config
                    popup.show()
                } else {
                    PrefsManager.getInstance()
                    // IS_UPLOAD defaults to false. PopupClickListener stores true when the upload
                    // success dialog is confirmed, and after that these scan types show no popup
                    // at all.
                    if (!PrefsManager.mmkv.decodeBool("IS_UPLOAD", false)) {
                        ScanManager.getInstance()
                        val popup: BasePopupView = UploadDialog(context)
                        val config = DialogConfig()
                        config.isDismissOnTouchOutside = false
                        config.isDismissOnBackPressed = false
                        popup.popupInfo = config
                        popup.show()
                    }
                }
                // The scanning dialog closes on every path, after any follow-up popup has been
                // shown.
                dialog.dismiss()
            }
            3 -> {
                val activity = target as HomeActivity
                ScanActivity.start(activity, "photoSuperType")
                // The analytics event is logged after the scan screen has been started.
                Analytics.getInstance().logEvent("super_scan_click")
            }
            else -> {
                val context: Context = target as OptimizeActivity
                context.startActivity(Intent(context, FreeUpSpaceActivity::class.java))
            }
        }
    }
}

/*
 * Routes a click by the kind code given at construction. Kind 0 opens an image picker for a
 * cover-edit fragment, 1 starts a subscription purchase from a dialog, 2 posts a guide event and
 * closes a dialog, and any other kind is passed to ViewClickHandler. The target must have the type
 * its kind expects, or the cast throws ClassCastException.
 */
package app.listener

import android.content.Intent
import android.view.View
import com.game.fast.recycle.master.main.dialog.AppSubDialog
import com.game.fast.recycle.master.main.dialog.UploadSuccessDialog
import com.jeremyliao.liveeventbus.LiveEventBus
import edit.CoverEditFragment
import app.core.Analytics as EventLogger
import widget.ViewClickHandler

class ClickActionListener(
    private val target: Any,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val fragment = target as CoverEditFragment
                // The picker opens only while there is no result, so tapping does not replace an
                // image that is already finished.
                if (fragment.resultBitmap == null) {
                    fragment.mainImgLauncher.launch(
                        Intent("android.intent.action.GET_CONTENT").setType("image/*")
                    )
                }
            }
            1 -> {
                val dialog = target as AppSubDialog
                val activity = dialog.activity
                // If the dialog is no longer attached to an activity, the tap is ignored and
                // nothing is logged.
                if (activity != null) {
                    dialog.billingHelper.launchPurchase(activity, "weekly_pay_3days_free", "subs", dialog)
                    EventLogger.getInstance().logEvent("sub_free_click")
                }
            }
            2 -> {
                val dialog = target as UploadSuccessDialog
                LiveEventBus.get("live_show_guide", Boolean::class.javaObjectType).post(true)
                dialog.dismiss()
            }
            else -> ViewClickHandler.handleClick(target as ViewClickHandler, v)
        }
    }
}

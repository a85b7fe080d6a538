package app.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View

import app.screens.SettingsActivity

import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.StringUtils
import com.game.fast.recycle.master.R
import com.game.fast.recycle.master.main.dialog.RefundDialog
import player.StyledPlayerControlView
import com.tencent.mmkv.MMKV

import app.storage.ui.AppManagerActivity

import com.google.android.exoplayer2.Player as MediaPlayer

import app.core.PrefsManager

class NavigationClickListener(val target: Any, val actionType: Int): View.OnClickListener {
    override fun onClick(v: View) {
        when (actionType) {
            0 -> (target as SettingsActivity).onBackPressed()
            1 -> {
                val dialog = target as RefundDialog
                val context: Context = dialog.ownerContext
                PrefsManager.getInstance()
                val mmkv: MMKV = PrefsManager.mmkv
                val subject = StringUtils.getString(R.string.ref_subs_order_id, *arrayOf<Any?>(mmkv.decodeString("SUBS_ORDER_ID", "")))
                PrefsManager.getInstance()
                val text = StringUtils.getString(R.string.ref_amount, *arrayOf<Any?>(mmkv.decodeString("weekly_pay_3days_free", "\$14.99"))) + "\n" +
                        StringUtils.getString(R.string.ref_note)
                // Opens an e-mail app with the refund request filled in.
                val intent = Intent("android.intent.action.SENDTO")
                intent.setData(Uri.parse("mailto:"))
                intent.putExtra("android.intent.extra.EMAIL", arrayOf("support@mail.example"))
                intent.putExtra("android.intent.extra.SUBJECT", subject)
                intent.putExtra("android.intent.extra.TEXT", text)
                try {
                    context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    ToastUtils.showLong("No Email App")
                }
                dialog.dismiss()
            }
            2 -> {
                val controlView = (target as StyledPlayerControlView.i_2).`this$0$`
                val player: MediaPlayer? = controlView.j0
                if (player != null && player.isCommandAvailable(29)) {
                    val params = controlView.j0.getTrackSelectionParameters()
                    controlView.j0.setTrackSelectionParameters(params.buildUpon().clearOverridesOfType(3).setIgnoredTextSelectionFlags(2.inv()).build())
                    controlView.m.dismiss()
                }
            }
            else -> (target as AppManagerActivity).onBackPressed()
        }
    }
}

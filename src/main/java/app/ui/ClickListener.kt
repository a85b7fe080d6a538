package app.ui

import android.content.Intent
import android.view.View
import ad.manager.AdManager
import com.lxj.xpopup.core.PopupInfo
import app.core.PrefsManager
import app.screens.GuideActivity
import app.screens.MainActivity
import app.storage.ui.LargeFileActivity
import com.applovin.exoplayer2.a.s0_2
import com.game.fast.recycle.master.R
import com.game.fast.recycle.master.main.dialog.MessageTipsDialog
import com.game.fast.recycle.master.main.dialog.RecImgCleanPopup
import com.game.fast.recycle.master.main.ui.file.bean.FileCacheBean
import com.game.fast.recycle.master.main.ui.file.bean.FileInfoBean
import player.StyledPlayerControlView
import com.lxj.xpopup.core.BasePopupView

class ClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val activity = target as GuideActivity
                // Leaving the guide ends it: it is not shown again at the next start.
                PrefsManager.getInstance().mmkv.encode("SHOW_GUIDE", false)
                val string = AdManager.getForwardAdName()
                if (activity.adManager.isInsertLoaded(string)) {
                    val callback = StartActivityCallback(activity)
                    activity.adManager.showInterstitial(
                        activity,
                        string,
                        "guide",
                        callback
                    )
                } else {
                    activity.startActivity(
                        Intent(
                            activity,
                            MainActivity::class.java
                        )
                    )
                    activity.finish()
                }
            }

            1 -> {
                val popup: BasePopupView = target as RecImgCleanPopup
                popup.dismiss()
            }

            2 -> {
                val playerView = (target as StyledPlayerControlView.a_2).`this$0$`
                val player = playerView.j0
                if (player != null && player.isCommandAvailable(29)) {
                    val parameters = playerView.j0.getTrackSelectionParameters()
                        .buildUpon().clearOverridesOfType(1).setTrackTypeDisabled(1, false).build()
                    playerView.j0
                        .setTrackSelectionParameters(parameters)
                    val textId = com.google.android.exoplayer2.ui.R.string.exo_track_selection_auto
                    val text = playerView.getResources().getString(textId)
                    playerView.h.j[1] = text
                    playerView.m.dismiss()
                }
            }

            else -> {
                val activity = target as LargeFileActivity
                val list = ArrayList<FileCacheBean>()
                val adapter = activity.mAdapter
                for (item in adapter.data) {
                    val bean: FileCacheBean = item as FileInfoBean
                    if (bean.isSelected()) {
                        list.add(bean)
                    }
                }
                if (!list.isEmpty()) {
                    val dialog = MessageTipsDialog(activity)
                    dialog.title = dialog.getContext().getString(R.string.os_tip_delete)
                    dialog.contentText = dialog.getContext().getString(R.string.os_tip_delete_message)
                    dialog.binding = s0_2(activity, list)
                    dialog.popupInfo = PopupInfo()
                    dialog.show()
                }
            }
        }
    }

}

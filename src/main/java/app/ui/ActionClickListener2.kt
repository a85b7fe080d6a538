/*
 * Routes a click to one of three actions chosen by actionType: back navigation in AppActivity, an
 * in-app purchase from ManagerStorageBuyDialog, or, for any other value, work on
 * FreeUpSpaceActivity driven by its page state. Each branch casts target to its own type, so a
 * mismatched target throws ClassCastException.
 */
package app.ui

import android.app.Activity
import android.view.View

import app.screens.AppActivity

import com.game.fast.recycle.master.main.dialog.ManagerStorageBuyDialog
import com.game.fast.recycle.master.main.dialog.MessageTipsDialog
import com.game.fast.recycle.master.main.ui.file.bean.FileInfoGroup
import com.game.fast.recycle.master.main.ui.file.bean.ISelectBean

import app.storage.ui.FreeUpSpaceActivity

import app.clean.CallbackDispatcher
import com.lxj.xpopup.core.PopupInfo as DialogConfig

import com.chad.library.adapter.base.entity.node.BaseNode as TreeNode

class ActionClickListener2(val target: Any, val actionType: Int): View.OnClickListener {
    override fun onClick(v: View) {
        when (actionType) {
            0 -> (target as AppActivity).onBackPressed()
            1 -> {
                val dialog = target as ManagerStorageBuyDialog
                val activity: Activity? = dialog.activity
                // Without an attached activity the click is ignored; the purchase is launched with
                // the activity and with the dialog itself as the last argument.
                if (activity != null) {
                    dialog.billingHelper.launchPurchase(activity, "recover_data_price", "inapp", dialog)
                }
            }
            else -> {
                val activity = target as FreeUpSpaceActivity
                // Mode 0 cancels the running job; modes 1 and 2 ask before handling the selection.
                val mode = (activity.viewModel.pageState.value as Number).toInt()
                // A mode other than 0, 1 or 2 falls through both checks, and the click does
                // nothing.
                if (mode != 0) {
                    if (mode == 1 || mode == 2) {
                        val list = ArrayList<TreeNode>()
                        for (group in activity.groupList as ArrayList<FileInfoGroup>) {
                            // A selected group adds all its children and skips the per-child
                            // check. Example: a selected group of 3 children plus an unselected
                            // group with 1 of its 4 children selected yield 4 nodes.
                            if (group.isSelected) {
                                list.addAll(group.childNode)
                                continue
                            }
                            for (node in group.childNode) {
                                if (node is ISelectBean && node.isSelected) {
                                    list.add(node)
                                }
                            }
                        }
                        // No dialog is shown for an empty selection; otherwise the confirm
                        // listener gets the activity and the gathered nodes.
                        if (list.isNotEmpty()) {
                            val dialog = MessageTipsDialog(activity)
                            dialog.title = dialog.context.getString(2131886256)
                            dialog.content = dialog.context.getString(2131886255)
                            dialog.confirmListener = CallbackDispatcher(activity, list)
                            dialog.popupInfo = DialogConfig()
                            dialog.show()
                        }
                    }
                } else {
                    val viewModel = activity.viewModel
                    val job = viewModel.scanJob
                    if (job != null) {
                        job.cancel(null)
                    }
                    viewModel.scanJob = null
                }
            }
        }
    }
}

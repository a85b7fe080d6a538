/*
 * Routes several unrelated callbacks through one class whose owner and payload are cast to
 * whatever each callback needs. An instance only works for the one callback its pair was built
 * for; any other call fails with ClassCastException. onConfirm drives the free-up-space screen,
 * execute records dropped payload counts, and onComplete forwards an intent to a service.
 */
package app.clean

import android.content.Intent
import android.view.View
import app.callback.ResultCallback
import app.callbacks.ResultCallback as ConfirmCallback
import app.event.ProgressEvent
import app.jobs.Jobs
import app.mvvm.killer
import app.core.PrefsManager
import app.report.PayloadReporter
import app.storage.ui.FreeUpSpaceActivity
import ad.manager.AdManager
import com.game.fast.recycle.master.main.dialog.MessageTipsDialog
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.EnhancedIntentService
import com.tencent.mmkv.MMKV

class CallbackDispatcher(val owner: Any, val payload: Any) :
    ConfirmCallback, Jobs.Block, OnCompleteListener<Any?>, ResultCallback {

    /**
     * Adds the activity's totalSize to the stored RECORD_SPACE total and shows a native ad. It
     * then switches the screen to the animation view and starts deleting the selected items,
     * dismissing the dialog without waiting for the deletion.
     */
    override fun onConfirm(dialog: MessageTipsDialog) {
        val activity = owner as FreeUpSpaceActivity
        val selectedItems = payload as List<*>
        activity.mBinding.imageView.visibility = View.GONE
        PrefsManager.getInstance()
        val mmkv: MMKV = PrefsManager.mmkv
        // A missing key reads as 0, so a stored 500 plus a totalSize of 200 writes 700.
        mmkv.encode(
            "RECORD_SPACE", mmkv.decodeLong(
                "RECORD_SPACE",
                0L
            ) + activity.totalSize
        )
        activity.admobManager.showNativeAd(
            activity,
            activity.mBinding.innerBinding,
            AdManager.getFirstAd(AdManager.getMainNativeAdName()),
            "freeUpSpaceAct"
        )
        activity.ready = false
        // The !! throws NullPointerException if the toolbar has no navigation icon; alpha 0 hides
        // it while deletion runs.
        activity.mBinding.toolbar.navigationIcon!!.alpha = 0
        activity.mBinding.groupView.visibility = View.GONE
        activity.mBinding.innerBinding.visibility = View.VISIBLE
        activity.mBinding.animationView.setRepeatCount(-1)
        activity.mBinding.animationView.playAnimation()
        activity.mBinding.titleView.text = activity.getString(2131886571)
        val viewModel = activity.viewModel
        // launchGo runs killer in the view model scope and posts any exception to errorLiveData,
        // so the dialog dismisses before deletion finishes.
        viewModel.launchGo { killer(viewModel, selectedItems) }
        dialog.dismissDialog()
    }

    /**
     * Each map entry becomes one recordDropped call with status INVALID_PAYLOD; for example, {"a"
     * to 3} records 3L under "a". An empty map records nothing.
     */
    override fun execute(): Any? {
        val cleanManager = owner as CleanManager
        val map = payload as Map<String, Int>
        for ((key, value) in map) {
            cleanManager.metricsStore.recordDropped(
                value.toLong(),
                PayloadReporter.PayloadStatus.INVALID_PAYLOD,
                key
            )
        }
        return null
    }

    override fun invoke(value: Any?) {
        val progressEvent = value as ProgressEvent
    }

    /**
     * The task's result and success are ignored; only the intent is handed on.
     */
    override fun onComplete(task: Task<Any?>) {
        val service = owner as EnhancedIntentService
        val intent = payload as Intent
        service.a(intent)
    }
}

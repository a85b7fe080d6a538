package pi

import android.view.View
import app.storage.ui.AppManagerActivity
import app.storage.ui.LargeFileActivity
import com.game.fast.recycle.master.main.ui.file.bean.FileAppBean
import com.game.fast.recycle.master.main.ui.file.bean.FileInfoBean
import kotlinx.coroutines.CoroutineScope

/** The installed apps arrived: list them and stop the loading animation. */
class AppManagerObserverCallback(val activity: AppManagerActivity) : (List<FileAppBean>) -> Unit {
    override fun invoke(apps: List<FileAppBean>) {
        // Cancelled before it is hidden, so the animation stops advancing frames.
        activity.mBinding.animationView.cancelAnimation()
        activity.mBinding.animationView.visibility = View.GONE
        activity.mAdapter.setList(apps)
    }
}

/** The large-file scan ended: show the result list. */
class LoadingObserverCallback(val activity: LargeFileActivity) : (Boolean) -> Unit {
    override fun invoke(loading: Boolean) {
        // Only the end of loading (false) shows content; true is ignored.
        if (!loading) activity.showLoadedContent()
    }
}

/** The large files found. */
class ItemsObserverCallback(val activity: LargeFileActivity) : (List<FileInfoBean>) -> Unit {
    override fun invoke(items: List<FileInfoBean>) {
        activity.mAdapter.setList(items)
    }
}

/** While scanning, shows each visited path, and adds each large file found to the total. */
fun LoadFilesCoroutine(activity: LargeFileActivity, unused: Any?): suspend CoroutineScope.() -> Unit = {
    activity.viewModel.scanChannel.collect {
        // The channel carries two kinds. A FileInfoBean is a large file whose size is added.
        // Anything else is shown as the current path text.
        if (it is FileInfoBean) activity.addTotalSize(it.cacheSize)
        else activity.mBinding.scanningText.text = it.toString()
    }
}

/** After a delete, shows the freed size once any interstitial has closed. */
fun UpdateProgressCoroutine(activity: LargeFileActivity, unused: Any?): suspend CoroutineScope.() -> Unit = {
    activity.viewModel.freedSpace.observe(activity) { activity.afterDelete(it) }
}

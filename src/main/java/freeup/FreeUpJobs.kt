package freeup

import android.view.View
import app.storage.ui.FreeUpSpaceActivity
import app.util.FileSizeFormatter
import com.game.fast.recycle.master.R
import com.game.fast.recycle.master.main.ui.file.bean.FileInfoBean
import com.game.fast.recycle.master.main.ui.file.bean.FileInfoGroup
import kotlinx.coroutines.CoroutineScope

/** A tap on a group's tick selects or clears the whole group. */
class GroupClickListener(val activity: FreeUpSpaceActivity) : (FileInfoGroup) -> Unit {
    override fun invoke(group: FileInfoGroup) {
        // Flips the group, then copies the new state to every child, so the two stay in step.
        group.isSelected = !group.isSelected
        // Every child must be a FileInfoBean; any other node throws ClassCastException.
        group.childNode.forEach { (it as FileInfoBean).isSelected = group.isSelected }
    }
}

/** Shows each path the scan visits. */
fun ObserveScanJob(activity: FreeUpSpaceActivity, unused: Any?): suspend CoroutineScope.() -> Unit = {
    activity.viewModel.scanChannel.collect { activity.mBinding.totalSize.text = it.toString() }
}

/** Hands each group whose scan has finished on to scanResult. */
fun ObserveSelectionJob(activity: FreeUpSpaceActivity, unused: Any?): suspend CoroutineScope.() -> Unit = {
    activity.viewModel.events.collect { activity.viewModel.scanResult.value = it }
}

/** Ends the scanning state when the scan is done, and shows the freed size after a delete. */
fun ObserveStateJob(activity: FreeUpSpaceActivity, unused: Any?): suspend CoroutineScope.() -> Unit = {
    activity.viewModel.freedSpace.observe(activity) { freed ->
        activity.ready = true
        // 255 is full opacity: the back arrow shows in full once freeing is done.
        activity.mBinding.toolbar.navigationIcon?.alpha = 255
        activity.mBinding.animationView.cancelAnimation()
        activity.mBinding.animationView.visibility = View.GONE
        activity.mBinding.title.text = activity.getString(R.string.release_completed)
        activity.mBinding.totalSize.text = FileSizeFormatter.format(freed)
    }
    activity.viewModel.progressState.collect { if (it == 1) FreeUpSpaceActivity.onScanFinished(activity) }
}

/** A finished group: its size joins the total and the list redraws. */
class ScanChangeHandler(val activity: FreeUpSpaceActivity) : (Any?) -> Unit {
    override fun invoke(obj: Any?) {
        // Anything but a FileInfoGroup, null included, is ignored.
        val group = obj as? FileInfoGroup ?: return
        // Sums every child, not just the selected ones; e.g. files of 10, 20 and 30 add 60.
        activity.addScannedSize(group.childNode.sumOf { (it as FileInfoBean).cacheSize })
        activity.mAdapter.notifyDataSetChanged()
    }
}

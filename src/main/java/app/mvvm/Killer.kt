package app.mvvm

import app.recover.ReleaseSpaceJob
import com.game.fast.recycle.master.main.ui.file.bean.FileInfo

/**
 * Deletes the selected entries and posts the freed size; the page state goes to 2 (cleaned).
 */
suspend fun killer(viewModel: LargeFileViewModel, items: List<*>) {
    // Entries that are not FileInfo are dropped before deleting.
    val freed = ReleaseSpaceJob(items.filterIsInstance<FileInfo>()).releaseSpaceInfo()
    // postValue works from any thread. The state is posted before the freed size.
    viewModel.pageState.postValue(2)
    viewModel.freedSpace.postValue(freed)
}

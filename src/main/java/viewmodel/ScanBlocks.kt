package viewmodel

import android.os.Environment
import app.mvvm.LargeFileViewModel
import com.game.fast.recycle.master.main.ui.file.bean.FileInfoGroup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Scans the storage for each group in turn (install packages, files of 20 MiB and more, files in
 * the Download folder) and emits each group as it finishes; then the scan is done.
 */
fun LoadGroupsBlock(
    viewModel: LargeFileViewModel, apkGroup: FileInfoGroup, largeFileGroup: FileInfoGroup,
    movieGroup: FileInfoGroup, unused: Any?,
): suspend () -> Unit = {
    viewModel.pageState.value = 0
    val root = Environment.getExternalStorageDirectory()
    for ((group, filterType) in listOf(apkGroup to 0, largeFileGroup to 3, movieGroup to 1)) {
        // Groups are scanned one after another on the IO dispatcher. The state updates after each
        // one run back on the caller's context.
        withContext(Dispatchers.IO) {
            // Each file found joins the group, and each reported item also goes to scanChannel for
            // the path text.
            viewModel.repository.filterFile(root, filterType, { group.childNode.add(it) }, { viewModel.scanChannel.emit(it) })
        }
        // Marked finished before it is emitted, so collectors see a finished group.
        group.isScanning = false
        viewModel.events.emit(group)
    }
    viewModel.progressState.emit(1)
    viewModel.pageState.value = 1
}

/** A cancelled scan ends with what it found so far. */
fun ScanGroupsBlock(
    viewModel: LargeFileViewModel, apkGroup: FileInfoGroup, largeFileGroup: FileInfoGroup,
    movieGroup: FileInfoGroup, unused: Any?,
): suspend (Exception) -> Unit = {
    listOf(apkGroup, largeFileGroup, movieGroup).forEach { it.isScanning = false }
    viewModel.pageState.postValue(1)
}

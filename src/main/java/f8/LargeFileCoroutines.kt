package f8

import android.os.Environment
import app.mvvm.LargeFileViewModel
import com.game.fast.recycle.master.main.ui.file.bean.FileInfoBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Scans the storage for files of 20 MiB and more, then posts the list and ends loading. */
fun LargeFileCollectCoroutine(viewModel: LargeFileViewModel, unused: Any?): suspend () -> Unit = {
    viewModel.loading.value = true
    val found = ArrayList<FileInfoBean>()
    withContext(Dispatchers.IO) {
        // Runs on the IO dispatcher; found is filled there and read only after withContext
        // returns.
        viewModel.repository.filterFile(Environment.getExternalStorageDirectory(), 3, {
            // Each match is kept for the final list and also streamed to scanChannel as it is
            // found.
            found.add(it)
            viewModel.scanChannel.emit(it)
        }, { viewModel.scanChannel.emit(it) })
    }
    viewModel.items.value = found
    viewModel.loading.value = false
}

/** A cancelled scan ends loading. */
fun LargeFileScanCoroutine(viewModel: LargeFileViewModel, unused: Any?): suspend (Exception) -> Unit = {
    viewModel.loading.postValue(false)
}

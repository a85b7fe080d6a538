package app.recover

import android.os.Environment
import com.blankj.utilcode.util.Utils
import com.game.fast.recycle.master.main.ui.file.bean.FileAppBean
import com.game.fast.recycle.master.main.ui.file.bean.FileInfoBean

/** Scans the storage for install packages, reporting each visited path, then each hit. */
suspend fun ScanApksFlow(
    onScan: suspend (String) -> Unit,
    onFinish: suspend () -> Unit,
    onItem: suspend (FileInfoBean) -> Unit,
) {
    // onFinish runs only after filterFile returns, so it comes after the last reported hit.
    FileScanner(Utils.getApp()).filterFile(Environment.getExternalStorageDirectory(), 0, onItem, onScan)
    onFinish()
}

/** Lists the installed apps. */
suspend fun AppListQueryCoroutine(it: Any?, emitFinish: suspend () -> Unit, emit: suspend (FileAppBean) -> Unit) {
    // emitFinish goes to the scanner, which decides when to call it.
    FileScanner(Utils.getApp()).queryAppList(emit, emitFinish)
}

/** Scans the public Download folder. */
suspend fun ScanDownloadFlow(it: Any?, emitFinish: suspend () -> Unit, emit: suspend (FileInfoBean) -> Unit) {
    val downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
    // Only hits are reported here. No per-path callback is passed.
    FileScanner(Utils.getApp()).filterFile(downloads, 1, emit)
    emitFinish()
}

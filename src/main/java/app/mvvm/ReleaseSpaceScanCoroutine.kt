/*
 * Runs three scans at once, for APK files, app cache and downloads, and fills each given
 * FileInfoGroup with its results. Each scan adds items to its own group's childNode, then clears
 * isScanning and emits that group to viewModel.events. progressState goes to 0 at the start and to
 * 1 once all three are done.
 */
package app.mvvm

import app.recover.AppListQueryCoroutine
import app.recover.ScanApksFlow
import app.recover.ScanDownloadFlow
import com.game.fast.recycle.master.main.ui.file.bean.FileInfoGroup

class ReleaseSpaceScanCoroutine(
    private val viewModel: LargeFileViewModel,
    private val apkGroup: FileInfoGroup,
    private val appCacheGroup: FileInfoGroup,
    private val downloadGroup: FileInfoGroup,
) {

    suspend operator fun invoke() {
        viewModel.progressState.emit(0)
        val defApk = viewModel.async {
            app.recover.ScanApksFlow(
                {
                    // Only the APK scan forwards values to scanChannel; the other two scans report
                    // only through their groups.
                    viewModel.scanChannel.emit(it)
                },
                {
                    // isScanning is cleared before the emit, so collectors of events receive the
                    // group already marked as finished.
                    apkGroup.isScanning = false
                    viewModel.events.emit(apkGroup)
                },
                {
                    apkGroup.childNode.add(it)
                })
        }

        val defCache = viewModel.async {
            app.recover.AppListQueryCoroutine(
                it = null,
                emitFinish = {
                    appCacheGroup.isScanning = false
                    viewModel.events.emit(appCacheGroup)
                },
                emit = {
                    appCacheGroup.childNode.add(it)
                })
        }
        val defDownload = viewModel.async {
            app.recover.ScanDownloadFlow(
                it = null,
                emitFinish = {
                    downloadGroup.isScanning = false
                    viewModel.events.emit(downloadGroup)
                },
                emit = {
                    downloadGroup.childNode.add(it)
                })
        }
        // Waits on all three deferreds, so the progress of 1 below comes only after every scan has
        // completed.
        defApk.await();defCache.await();defDownload.await()
        viewModel.progressState.emit(1)
    }
}

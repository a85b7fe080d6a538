/*
 * Checks FileScanner under Robolectric's mounted external storage. filterFile is run with
 * different type codes over files holding an apk, a 20 MiB file, a small text file and a PDF in
 * Downloads. The reported names are compared sorted, so the walk order does not matter.
 * queryAppList is given one user package and one system package, and must report only the user one
 * and then call its done callback.
 */
package app.recover

import android.app.Application
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Environment
import org.robolectric.RuntimeEnvironment
import com.game.fast.recycle.master.main.ui.file.bean.FileAppBean
import com.game.fast.recycle.master.main.ui.file.bean.FileInfoBean
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import java.io.File
import java.io.RandomAccessFile

@RunWith(RobolectricTestRunner::class)
class FileScannerTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun filterFileSortsApksLargeFilesAndDownloads() = runBlocking {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        val root = Environment.getExternalStorageDirectory()
        File(root, "game.apk").writeText("not really a package")
        // setLength gives a 20 MiB file without writing its bytes, which type 3 is expected to
        // report as large.
        RandomAccessFile(File(root, "movie.mkv"), "rw").use { it.setLength(20L * 1024 * 1024) }
        File(root, "small.txt").writeText("small")
        val downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        downloads.mkdirs()
        File(downloads, "paper.pdf").writeText("%PDF-1.4")

        val scanner = FileScanner(app)
        fun scan(type: Int, dir: File = root): List<String> {
            val found = ArrayList<FileInfoBean>()
            runBlocking { scanner.filterFile(dir, type, { found.add(it) }) }
            // Names are sorted so the assertion does not depend on the order the scan reports
            // files.
            return found.map { it.fileName }.sorted()
        }
        assertEquals(listOf("game.apk"), scan(0))
        assertEquals(listOf("paper.pdf"), scan(1, downloads))
        // Type 1 from the root reports nothing, while the same type started from Downloads reports
        // the PDF.
        assertEquals(listOf<String>(), scan(1))
        assertEquals(listOf("movie.mkv"), scan(3))
    }

    @Test
    fun queryAppListListsInstalledUserAppsOnly() = runBlocking {
        fun pkg(name: String, flags: Int) = PackageInfo().apply {
            packageName = name
            applicationInfo = ApplicationInfo().apply { packageName = name; this.flags = flags }
        }
        shadowOf(app.packageManager).installPackage(pkg("com.example.notes", 0))
        // FLAG_SYSTEM marks this package as a system app, which the listing must leave out.
        shadowOf(app.packageManager).installPackage(pkg("com.android.system", ApplicationInfo.FLAG_SYSTEM))

        val apps = ArrayList<FileAppBean>()
        var done = false
        FileScanner(app).queryAppList({ apps.add(it) }, { done = true })
        assertEquals(listOf("com.example.notes"), apps.map { it.packageName })
        // The done callback has already run when queryAppList returns.
        assertEquals(true, done)
    }
}

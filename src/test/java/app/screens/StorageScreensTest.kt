/*
 * These Robolectric tests drive three storage screens end to end over the shadowed external
 * storage: free up space, large files and the app manager. Each test first clears the PrefsManager
 * and AdManager singletons. It then puts files on the storage root and opens a screen, either
 * directly or through startFromCard, which clicks a card on CleanFragment. settle lets background
 * scans post their results to the main looper, and confirm presses OK on the one
 * MessageTipsDialog. sparse makes big files cheaply, so the size thresholds can be reached without
 * writing any data.
 */
package app.screens

import android.app.Activity
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.cleaner.CleanFragment
import app.core.PrefsManager
import app.item.views.SecurityItemView
import app.storage.ui.AppManagerActivity
import app.storage.ui.FreeUpSpaceActivity
import app.storage.ui.LargeFileActivity
import app.util.FileSizeFormatter
import com.game.fast.recycle.master.R
import com.game.fast.recycle.master.main.dialog.MessageTipsDialog
import com.game.fast.recycle.master.main.ui.file.bean.FileInfoBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import java.io.File
import java.io.RandomAccessFile
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StorageScreensTest {

    @Before
    fun freshSingletons() {
        // Clearing the singletons makes each test build a fresh PrefsManager and AdManager, so
        // values stored by an earlier test do not leak in.
        PrefsManager.instance = null
        ad.manager.AdManager.instance = null
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        // As on a device, the public folders (Download) lie under the storage root.
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(null).toPath())
    }

    /** Opens the Security tab and clicks the card with this title; returns the screen it started. */
    private fun <T : Activity> startFromCard(title: Int, type: Class<T>): T {
        // A plain FragmentActivity hosts CleanFragment, so the Security tab can be tested without
        // its usual parent screen.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = CleanFragment()
        // commitNow attaches the fragment at once, so its view exists for the search on the next
        // lines.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val cards = views(fragment.requireView()).filterIsInstance<SecurityItemView>()
        // Cards are matched by their tvTitle text against the string resource; first throws
        // NoSuchElementException if no card has that title.
        cards.first { it.findViewById<TextView>(R.id.tvTitle).text == host.getString(title) }.performClick()
        // The click only records the started Intent in the shadow; the target screen is then built
        // from that same Intent, so its extras reach it.
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /**
     * Flattens a view tree depth first: the root comes first, then each child's subtree in child
     * order.
     */
    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    /** Lets the scan's IO work finish while the main looper runs. */
    private fun settle() {
        // Thirty rounds of a 10 ms real sleep plus 100 ms of looper time give background threads
        // about 300 ms of wall time and the main looper 3 s of simulated time for posted results
        // and delays.
        repeat(30) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    private fun confirm(activity: Activity) {
        // single() fails if there is no dialog or more than one under the content view, so each
        // confirm expects exactly one open dialog.
        val dialog = views(activity.findViewById(android.R.id.content)).filterIsInstance<MessageTipsDialog>().single()
        dialog.findViewById<View>(R.id.btn_ok).performClick()
        settle()
    }

    /**
     * setLength makes the file report the requested size without writing its bytes, so the 20 MiB
     * and 25 MiB files cost little disk.
     */
    private fun sparse(file: File, size: Long) = file.also { RandomAccessFile(it, "rw").use { f -> f.setLength(size) } }

    @Test
    fun freeUpSpaceListsTheGroupsAndDeletesTheSelection() {
        val root = Environment.getExternalStorageDirectory()
        val apk = File(root, "game.apk").apply { writeText("apk") }
        val large = sparse(File(root, "movie.mkv"), 20L * 1024 * 1024)
        // apply returns the Download directory itself after mkdirs, so the next line can write
        // into it.
        val downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).apply { mkdirs() }
        val download = File(downloads, "paper.pdf").apply { writeText("%PDF-1.4") }
        val activity = Robolectric.buildActivity(FreeUpSpaceActivity::class.java).setup().get()
        settle()

        // Each group's children are read as file names, giving one list per group in group order.
        val listed = activity.groupList.map { g -> g.childNode.map { (it as FileInfoBean).fileName } }
        // The expected groups in order are the .apk, the 20 MiB file and the file in Download,
        // with one file each.
        assertEquals(listOf(listOf("game.apk"), listOf("movie.mkv"), listOf("paper.pdf")), listed)
        // Each group's row is scrolled into view and settled first, because
        // findViewHolderForAdapterPosition returns null for rows that are not laid out.
        for (group in activity.groupList) {
            val position = activity.mAdapter.getItemPosition(group)
            activity.mBinding.listView.scrollToPosition(position)
            settle()
            activity.mBinding.listView.findViewHolderForAdapterPosition(position)!!.itemView
                .findViewById<View>(R.id.iv_group_check).performClick()
        }
        // selectAll is expected to open the confirmation dialog that confirm then accepts.
        activity.mBinding.selectAll.performClick()
        confirm(activity)

        assertFalse(apk.exists() || large.exists() || download.exists())
        // The freed total is 3 bytes of "apk" plus 20,971,520 plus 8 bytes of "%PDF-1.4", which is
        // 20,971,531 bytes, formatted as the screen formats it.
        val freed = "apk".length + 20L * 1024 * 1024 + "%PDF-1.4".length
        assertEquals(FileSizeFormatter.format(freed), activity.mBinding.totalSize.text.toString())
        assertEquals(activity.getString(R.string.release_completed), activity.mBinding.title.text.toString())
    }

    @Test
    fun largeFilesListsDeletesAndRecordsTheSize() {
        val root = Environment.getExternalStorageDirectory()
        val large = sparse(File(root, "backup.zip"), 25L * 1024 * 1024)
        // The 19 MiB file must be left out while the 25 MiB one is listed, so the size cutoff lies
        // between the two.
        sparse(File(root, "small.zip"), 19L * 1024 * 1024)
        val activity = startFromCard(R.string.security_large_files, LargeFileActivity::class.java)
        settle()

        assertEquals(listOf("backup.zip"), activity.mAdapter.data.map { (it as FileInfoBean).fileName })
        // Clicking the first row selects backup.zip; totalSizeText then asks to delete the
        // selection.
        activity.mBinding.recyclerView.getChildAt(0).performClick()
        activity.mBinding.totalSizeText.performClick()
        confirm(activity)

        assertFalse(large.exists())
        // The deleted size, 26,214,400 bytes, is expected in MMKV under RECORD_LARGE_FILE.
        assertEquals(25L * 1024 * 1024, PrefsManager.getInstance().mmkv.decodeLong("RECORD_LARGE_FILE", 0L))
        assertTrue(activity.mBinding.tvStatus.text.toString().endsWith(FileSizeFormatter.format(25L * 1024 * 1024)))
    }

    @Test
    fun appManagerListsTheInstalledApps() {
        val app = RuntimeEnvironment.getApplication()
        // Registers an extra package with the shadow package manager, so the app list has a known
        // entry.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.example.notes"
            applicationInfo = ApplicationInfo().apply { packageName = "com.example.notes"; name = "Notes" }
        })
        val activity = startFromCard(R.string.security_app, AppManagerActivity::class.java)
        settle()

        assertTrue(activity.mAdapter.data.any { it.packageName == "com.example.notes" })
    }
}

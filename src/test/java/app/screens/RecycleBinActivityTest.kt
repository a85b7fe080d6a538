/*
 * Checks the recycle bin against a real Room database. protect writes a file into the app's
 * protect folder, inserts its FileRecord and keeps the returned id, and openBin reaches
 * RecycleBinActivity through the main screen's tile. One test opens a record in FileActivity. The
 * other selects all and restores, then expects the content back at the original path, an empty
 * table, the empty view, a RecoverySuccessDialog and select mode turned off. The database instance
 * is closed and cleared after each test, so the next test opens a fresh one.
 */
package app.screens

import android.os.Environment
import android.os.Looper
import android.view.ViewGroup
import app.core.PrefsManager
import app.model.FileRecord
import app.recover.RecoverFileTest
import app.recover.RestoreMediaRepository
import com.game.fast.recycle.master.R
import com.game.fast.recycle.master.main.dialog.RecoverySuccessDialog
import com.tellalor.restore.room.MediaRestoreDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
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
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class RecycleBinActivityTest {
    private val repository = RestoreMediaRepository(RuntimeEnvironment.getApplication())

    @Before
    fun fresh() {
        PrefsManager.instance = null
        ad.manager.AdManager.instance = null
        // External storage is reported as mounted so the code under test can work with paths under
        // the external storage directory.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
    }

    @After
    fun closeDatabase() {
        MediaRestoreDatabase.instance?.close()
        MediaRestoreDatabase.instance = null
    }

    /** Room runs queries on its own threads: let them finish while the main looper runs. */
    private fun idle(millis: Long = 500) {
        // Runs millis/50 rounds, and each round sleeps 10 ms of real time and then advances the
        // looper by 50 ms. The default of 500 gives 10 rounds.
        for (spent in 0 until millis step 50) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
    }

    private fun protect(name: String): FileRecord {
        val copy = File(repository.context.filesDir, "protect/$name")
        copy.parentFile!!.mkdirs()
        copy.writeText("content of $name")
        // Only the original's parent folder is made, and the file itself is left absent, so the
        // content found there later can only come from the restore.
        val original = File(Environment.getExternalStorageDirectory(), "Documents/$name")
        original.parentFile!!.mkdirs()
        val record = FileRecord(originalPath = original.path, protectPath = copy.path, mediaType = 4,
            fileName = name, size = copy.length(), deleteTime = 1L)
        // The DAO returns the new row id, which is stored back on the record so the tests can
        // match it against the adapter and the started intent.
        record.id = runBlocking { repository.mediaDao().insertSuspend(record) }
        return record
    }

    /** From the main screen's recycle-bin tile, as the app starts the bin. */
    private fun openBin(): RecycleBinActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(100)
        main.findViewById<android.view.View>(R.id.recycleBin).performClick()
        val next = shadowOf(main).nextStartedActivity
        assertEquals(RecycleBinActivity::class.java.name, next.component!!.className)
        val bin = Robolectric.buildActivity(RecycleBinActivity::class.java, next).setup().get()
        idle()
        return bin
    }

    @Test
    fun recordsShowAndOneOpensInFileActivity() {
        val record = protect("a.txt")
        val bin = openBin()
        // Exactly one row is shown, and it is the inserted record.
        assertEquals(listOf(record.id), bin.adapter.data.map { it.id })
        bin.binding.recyclerView.getChildAt(0).performClick()
        val opened = shadowOf(bin).nextStartedActivity
        assertEquals(FileActivity::class.java.name, opened.component!!.className)
        assertEquals(record.id, (opened.getSerializableExtra("file") as FileRecord).id)
    }

    @Test
    fun restoringTheSelectedPutsTheFileBack() {
        // NoRowsMediaStore is registered under the media authority for the restore to query.
        Robolectric.setupContentProvider(RecoverFileTest.NoRowsMediaStore::class.java, "media")
        val record = protect("a.txt")
        val bin = openBin()
        bin.binding.selectAll.performClick()
        bin.binding.recoverButton.performClick()
        idle()
        assertEquals("content of a.txt", File(record.originalPath!!).readText())
        // An empty first page of 20 means the restored record was removed from the table.
        assertTrue(runBlocking { repository.mediaDao().queryPage(0, 20) }.isEmpty())
        assertEquals(android.view.View.VISIBLE, bin.binding.emptyView.visibility)
        val content = bin.findViewById<ViewGroup>(android.R.id.content)
        assertTrue((0 until content.childCount).any { content.getChildAt(it) is RecoverySuccessDialog })
        assertFalse(bin.adapter.isSelectMode)
    }
}

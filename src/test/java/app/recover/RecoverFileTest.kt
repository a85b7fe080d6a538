/*
 * Exercises RestoreMediaRepository's recycle bin under Robolectric. protect() writes a protected
 * copy in app storage and inserts its FileRecord, and bin() reads the first page back. The tests
 * cover paging order by delete time and a restore that writes the file to its original path and
 * drops both copy and record. They also cover gallery restores that fail and so keep both. The
 * database singleton is closed and cleared after each test, so the next test opens a fresh one.
 */
package app.recover

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import org.robolectric.RuntimeEnvironment
import app.model.FileRecord
import com.tellalor.restore.room.MediaRestoreDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class RecoverFileTest {
    /**
     * JUnit makes a new instance per test, so each test gets its own repository.
     */
    private val repository = RestoreMediaRepository(RuntimeEnvironment.getApplication())

    /** A MediaStore that takes no rows, so the restore writes the original path itself. */
    class NoRowsMediaStore : ContentProvider() {
        override fun onCreate() = true
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?): Cursor? = null
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun getType(uri: Uri): String? = null
    }

    init {
        // Runs in init so external storage counts as mounted before any test builds paths under
        // it.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
    }

    @After
    fun closeDatabase() {
        MediaRestoreDatabase.instance?.close()
        // Clearing the static instance keeps the next test from reusing a closed database.
        MediaRestoreDatabase.instance = null
    }

    private fun protect(name: String, mediaType: Int, deleteTime: Long = 1L): FileRecord {
        val copy = File(repository.context.filesDir, "protect/$name")
        copy.parentFile!!.mkdirs()
        copy.writeText("content of $name")
        val original = File(Environment.getExternalStorageDirectory(), "DCIM/$name")
        val record = FileRecord(originalPath = original.path, protectPath = copy.path, mediaType = mediaType,
            fileName = name, size = copy.length(), deleteTime = deleteTime)
        // The generated id is set on the record so later calls and assertions can match it against
        // the bin.
        record.id = runBlocking { repository.mediaDao().insertSuspend(record) }
        return record
    }

    /**
     * A page of up to 20 from offset 0 is enough for everything these tests insert.
     */
    private fun bin() = runBlocking { repository.mediaDao().queryPage(0, 20) }

    @Test
    fun pagesNewestFirst() {
        protect("a.jpg", 1, 10)
        protect("b.jpg", 1, 30)
        protect("c.jpg", 1, 20)
        val dao = repository.mediaDao()
        // Newest first by deleteTime: 30 (b) and 20 (c) fill the first page, and 10 (a) is alone
        // on the page from offset 2.
        assertEquals(listOf("b.jpg", "c.jpg"), runBlocking { dao.queryPage(0, 2) }.map { it.fileName })
        assertEquals(listOf("a.jpg"), runBlocking { dao.queryPage(2, 2) }.map { it.fileName })
    }

    @Test
    fun restorePutsTheFileBackAndRemovesTheRecord() {
        // The stub is registered under the "media" authority, so MediaStore calls reach it.
        Robolectric.setupContentProvider(NoRowsMediaStore::class.java, "media")
        val record = protect("a.txt", 4)
        // The original folder is created so the file can be written back there.
        File(record.originalPath!!).parentFile!!.mkdirs()

        assertTrue(runBlocking { repository.recoverFile(record) })

        assertEquals("content of a.txt", File(record.originalPath!!).readText())
        assertFalse(File(record.protectPath!!).exists())
        assertTrue(bin().isEmpty())
    }

    @Test
    fun failedCopyToGalleryKeepsTheOnlyCopyAndItsRecord() {
        // A plain file where the gallery folder should be: nothing can be written into it.
        File(Environment.getExternalStorageDirectory(), "FastRecycleMaster").writeText("")
        val record = protect("v.mp4", 2)
        // Both records ask for a gallery restore, which the plain file at the gallery folder's
        // place blocks.
        record.saveToGallery = true
        val photo = protect("p.jpg", 1)
        photo.saveToGallery = true
        // The photo's copy is replaced by a real PNG, so it decodes as an image and the failure
        // can only come from the blocked folder.
        File(photo.protectPath!!).outputStream().use {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }

        assertFalse(runBlocking { repository.recoverFile(record) })
        assertFalse(runBlocking { repository.recoverFile(photo) })

        assertTrue(File(record.protectPath!!).exists())
        assertTrue(File(photo.protectPath!!).exists())
        // Both records stay in the bin; they are compared sorted because their delete times are
        // equal, so page order is not fixed.
        assertEquals(listOf(record.id, photo.id).sorted(), bin().map { it.id }.sorted())
    }
}

/*
 * Launches FileActivity under Robolectric with a FileRecord in its "file" extra and checks that
 * the activity keeps that exact record and shows its file name in nameText.
 */
package app.screens

import android.content.Intent
import app.model.FileRecord
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class FileActivityTest {
    /** Opening one bin record (extra "file", as the bin list hands it on) shows that file. */
    @Test
    fun opensTheRecordHandedOn() {
        val app = RuntimeEnvironment.getApplication()
        // The record's protectPath must name a real file, so the protect folder is created first
        // and the file gets one character of content.
        val copy = File(app.filesDir, "protect/a.jpg").apply { parentFile!!.mkdirs(); writeText("x") }
        val record = FileRecord(id = 7, protectPath = copy.path, mediaType = 1, fileName = "a.jpg")
        val intent = Intent(app, FileActivity::class.java).putExtra("file", record)

        val activity = Robolectric.buildActivity(FileActivity::class.java, intent).setup().get()

        assertEquals(record, activity.record)
        assertEquals("a.jpg", activity.binding.nameText.text.toString())
    }
}

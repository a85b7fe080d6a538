// Pending (i9): move to src/test/java/c/ once c.C, c.EP and their listeners are built.
package c

import app.elrovan.AiServerRule
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.widget.TextView
import com.game.fast.recycle.master.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import java.io.File

import java.time.Duration

// blankj ToastUtils shows its own view; the message is in android.R.id.message.
fun toastText(): String? =
    ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

/** The device's MediaStore: keeps the folder of the last insert; tests register its output stream. */
class AlbumProvider : android.content.ContentProvider() {
    // Holds the RELATIVE_PATH of the most recent insert; it stays null until an insert happens.
    var folder: String? = null
    override fun onCreate() = true
    override fun insert(uri: Uri, values: android.content.ContentValues?): Uri {
        // The !! throws if insert is called without values.
        folder = values!!.getAsString(android.provider.MediaStore.MediaColumns.RELATIVE_PATH)
        // Every insert answers the same URI, the one the test registers its output stream for.
        return Uri.parse("content://media/album/1")
    }
    // update reports one row changed, query returns no cursor and delete removes nothing.
    override fun update(uri: Uri, v: android.content.ContentValues?, s: String?, a: Array<String>?) = 1
    override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) = null
    override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
    override fun getType(uri: Uri) = null
}

/** AI enhance, started as RecImgCleanPopup starts it: with the picture's path. */
@RunWith(RobolectricTestRunner::class)
class CTest {
    @get:Rule
    val ai = AiServerRule()

    /**
     * Writes a 40x30 red PNG into the cache directory and starts C with its path under img_path.
     */
    private fun start(): C {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "pick.png")
        val bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(Color.RED)
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val intent = Intent(RuntimeEnvironment.getApplication(), C::class.java).putExtra("img_path", file.path)
        return Robolectric.buildActivity(C::class.java, intent).setup().get()
    }

    private fun waitWhileProcessing(activity: EP<*>) {
        // Polls until isProcessing turns false or 20 s of real time pass, idling the main looper
        // each turn so posted results run. A last idle then runs whatever the final result posted.
        val end = System.currentTimeMillis() + 20_000
        while (activity.isProcessing && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun enhanceShowsTheServersPictureThenSavesIt() {
        val activity = start()
        // The first click on badgeView starts the enhancement against the AiServerRule server.
        activity.binding.badgeView.performClick()
        waitWhileProcessing(activity)
        assertEquals(activity.getString(R.string.operation_successful), toastText())
        // On success the badge shows the save label, and both the enhanced bitmap and hasResult
        // are set.
        assertEquals(activity.getString(R.string.save), activity.binding.badgeView.text.toString())
        assertTrue(activity.enhancedBitmap != null && activity.hasResult)

        // Registers AlbumProvider under the authority "media", so the save's insert lands there
        // and records its folder.
        val album = Robolectric.buildContentProvider(AlbumProvider::class.java)
            .create(android.content.pm.ProviderInfo().apply { authority = "media" }).get()
        val saved = java.io.ByteArrayOutputStream()
        shadowOf(activity.contentResolver).registerOutputStream(Uri.parse("content://media/album/1"), saved)
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        activity.binding.badgeView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isSaved)
        // The save is expected under a DCIM relative path and with data written.
        assertTrue(album.folder!!.startsWith("DCIM") && saved.size() > 0)
    }

    @Test
    fun serverDownShowsNetError() {
        // Stopping the server before the screen starts makes the request fail, which must show
        // net_error and leave the badge on ai_start.
        ai.server.stop()
        val activity = start()
        activity.binding.badgeView.performClick()
        waitWhileProcessing(activity)
        assertEquals(activity.getString(R.string.net_error), toastText())
        assertEquals(activity.getString(R.string.ai_start), activity.binding.badgeView.text.toString())
    }
}

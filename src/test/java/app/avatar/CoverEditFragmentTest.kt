// Pending (i9): move to src/test/java/app/avatar/ once CoverEditFragment and its listeners are built.
package app.avatar

import app.elrovan.AiServerRule
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import c.toastText
import android.view.View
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
import org.robolectric.shadows.ShadowToast
import java.io.File

/** AI face swap, started as MainFragment's swap tile starts it, with two pictures picked. */
@RunWith(RobolectricTestRunner::class)
class CoverEditFragmentTest {
    @get:Rule
    val ai = AiServerRule()

    /**
     * Writes a solid 40×30 PNG into the cache folder and taps the slot. It then answers the
     * request that the tap started with RESULT_OK and the file's URI, and runs the main looper so
     * the result is handled.
     */
    private fun pick(activity: CoverEditFragment, slot: View, name: String, color: Int) {
        val file = File(activity.cacheDir, name)
        val bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(color)
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        slot.performClick()
        val shadow = shadowOf(activity)
        // If the tap started no activity for result, this is null and the next line fails, so each
        // pick needs its own tap.
        val request = shadow.nextStartedActivityForResult
        shadow.receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun swapShowsTheServersPicture() {
        val activity = Robolectric.buildActivity(CoverEditFragment::class.java).setup().get()
        pick(activity, activity.binding.ivMain, "model.png", Color.GREEN)
        pick(activity, activity.binding.ivSub, "face.png", Color.BLUE)
        // Once both pictures are in, the prompt to add the second must be hidden.
        assertEquals(View.GONE, activity.binding.layoutAddSecond.visibility)
        activity.binding.badgeView.performClick()
        // The swap does not end within one idle, so the test polls: it runs the main looper every
        // 20 ms until isProcessing is false or 20 seconds have passed.
        val end = System.currentTimeMillis() + 20_000
        while (activity.isProcessing && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // The saved toast, the badge's result text and a non-null bitmap together show that the
        // swap finished; after a timeout these asserts fail.
        assertEquals(activity.getString(R.string.saved_successfully), toastText())
        assertEquals(activity.getString(R.string.result), activity.binding.badgeView.text.toString())
        assertTrue(activity.resultBitmap != null)
    }
}

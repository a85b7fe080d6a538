/*
 * Robolectric tests of CleanFragment hosted in a plain FragmentActivity. One test seeds the record
 * counters in the shared MMKV store before the fragment opens and checks how the dashboard formats
 * them. The other taps the memory card, replays the started intent into OptimizeActivity, and
 * checks the done view and the stored percent. openSecurityTab commits the fragment synchronously
 * so its binding is ready on return, and findCard locates a card by its visible title rather than
 * by id.
 */
package app.cleaner

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.core.PrefsManager
import app.item.views.SecurityItemView
import com.game.fast.recycle.master.R
import optimize.OptimizeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CleanFragmentTest {

    private fun openSecurityTab(): Pair<FragmentActivity, CleanFragment> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = CleanFragment()
        // commitNow runs the transaction before returning, so the fragment's views and binding
        // exist when the tests read them; a plain commit would leave them pending.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return activity to fragment
    }

    @Test
    fun dashboardShowsTheRecords() {
        val mmkv = PrefsManager.getInstance().mmkv
        // The values are written before the fragment is created, so its first bind reads them: 5
        // MiB is expected as "5.0MB" and 3 GiB as "3.0GB".
        mmkv.encode("RECORD_SPACE", 5L * 1024 * 1024)
        mmkv.encode("RECORD_LARGE_FILE", 3L * 1024 * 1024 * 1024)
        mmkv.encode("RECORD_CACHE", 4)
        mmkv.encode("COUNT_LARGE_FILE", 1)
        mmkv.encode("RECORD_SECURITY_TIME", 0L)
        val (_, fragment) = openSecurityTab()

        assertEquals("5.0MB", fragment.binding.innerB.spaceRecordText.text.toString())
        assertEquals("3.0GB", fragment.binding.innerB.largeFileRecordText.text.toString())
        assertEquals("4 times", fragment.binding.innerB.cacheRecordText.text.toString())
        assertEquals("1 days", fragment.binding.innerB.rubbishRecordText.text.toString())
        // Only the unit suffix is checked, so the figure itself is not pinned.
        assertTrue(fragment.binding.appTextView.text.toString().endsWith("GB"))
        // The reset on opening (30 minutes after the last one) cleared the large-file step, so its size hint shows again.
        assertEquals(">20.0 MB", fragment.binding.innerA.largeFileSizeText.text.toString())
    }

    @Test
    fun optimizeCardRunsTheKillAndShowsDone() {
        val (activity, fragment) = openSecurityTab()
        // The card is found by its title string, so the test does not depend on the order of the
        // cards.
        findCard(fragment.requireView(), activity.getString(R.string.security_release_memory)).performClick()
        // Robolectric records started activities instead of launching them, so the intent is built
        // into an activity by hand below.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(OptimizeActivity::class.java.name, intent.component!!.className)

        val optimize = Robolectric.buildActivity(OptimizeActivity::class.java, intent).setup().get()
        optimize.findViewById<android.view.View>(R.id.btn_action).performClick()
        // Idling the main looper runs the work posted after the tap, which the done view and the
        // percent depend on.
        shadowOf(Looper.getMainLooper()).idle()

        assertNotNull(optimize.findViewById(R.id.iv_done))
        assertEquals(100, PrefsManager.getPercent())
    }

    private fun findCard(view: android.view.View, title: String): SecurityItemView {
        val cards = ArrayList<SecurityItemView>()
        fun walk(v: android.view.View) {
            if (v is SecurityItemView) cards.add(v)
            // Depth-first walk over the whole tree, so nested SecurityItemViews are collected too.
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(view)
        // first throws NoSuchElementException when no card carries the title, which makes the test
        // fail with that cause.
        return cards.first { it.findViewById<TextView>(R.id.tvTitle).text == title }
    }
}

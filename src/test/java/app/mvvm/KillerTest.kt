/*
 * Drives the top-level killer function and OptimizeViewModel under Robolectric, idling the main
 * looper so posted LiveData values land before the assertions. The first test passes one real
 * 4096-byte file and one path that was never created, both listed at 4096 bytes. It checks that
 * the freed size counts only the file actually deleted.
 */
package app.mvvm

import android.app.Application
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.game.fast.recycle.master.main.ui.file.bean.FileInfoBean
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class KillerTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun killerDeletesTheSelectionAndPostsTheFreedSize() = runBlocking {
        val file = File(app.cacheDir, "big.bin").apply { writeBytes(ByteArray(4096)) }
        // Never written, so its listed 4096 bytes must not count toward the freed total of 4096.
        val missing = File(app.cacheDir, "gone.bin")
        val items = listOf(file, missing).map { f -> FileInfoBean().apply { filePath = f.path; cacheSize = 4096L } }
        val viewModel = LargeFileViewModel(app)

        killer(viewModel, items)
        // Values posted from the kill reach the LiveData only once the main looper runs.
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(file.exists())
        assertEquals(4096L, viewModel.freedSpace.value)
        assertEquals(2, viewModel.pageState.value)
    }

    @Test
    fun optimizeRunsTheBackgroundKillerAndReportsDone() {
        val viewModel = OptimizeViewModel(app)
        viewModel.startOptimize()
        shadowOf(Looper.getMainLooper()).idle()
        // Only the done flag is checked after idling the main looper.
        assertEquals(true, viewModel.optimizeDone.value)
    }
}

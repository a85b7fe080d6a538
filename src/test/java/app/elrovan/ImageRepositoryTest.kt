package app.elrovan

import android.graphics.Bitmap
import android.graphics.Color
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ImageRepositoryTest {
    @get:Rule
    val ai = AiServerRule()

    private fun picture(name: String, color: Int): File {
        val file = File.createTempFile(name, ".png")
        val bitmap = Bitmap.createBitmap(20, 12, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(color)
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    private fun download(url: String) =
        OkHttpClient().newCall(Request.Builder().url(url).build()).execute().body!!.bytes()

    /** Enhance: the body is uploaded with its encrypted field and sign, and the result URL serves the image. */
    @Test
    fun cleanPhotoUploadsThenPollsTheResultUrl() = runBlocking {
        val repository = ImageRepository.getInstance()
        val body = repository.createRequestBody(42L, "pkg", picture("clean", Color.RED), "_enhance.jpg")
        val result = repository.requestCleanPhoto(body).getOrThrow()
        assertTrue(result.data, result.data.startsWith(ai.server.baseUrl() + "ai/image/"))
        assertTrue(download(result.data).isNotEmpty())
        assertEquals(ImageRepository.md5("pkg42"), ai.server.lastFields["sign"])
        assertTrue(ai.server.lastFields["decrypt"]!!.isNotEmpty())
    }
}

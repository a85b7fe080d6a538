package app.elrovan

import aiserver.AiImageServer
import android.graphics.Bitmap
import android.graphics.Color
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ImageRepositoryTest {
    private lateinit var server: AiImageServer

    @Before
    fun setUp() {
        server = AiImageServer(0)
        System.setProperty(ImageRepository.BASE_URL_PROPERTY, server.baseUrl())
        ImageRepository.instance = null
    }

    @After
    fun tearDown() {
        server.stop()
        System.clearProperty(ImageRepository.BASE_URL_PROPERTY)
        ImageRepository.instance = null
    }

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
        assertTrue(result.data, result.data.startsWith(server.baseUrl() + "ai/image/"))
        assertTrue(download(result.data).isNotEmpty())
        assertEquals(ImageRepository.md5("pkg42"), server.lastFields["sign"])
        assertTrue(server.lastFields["decrypt"]!!.isNotEmpty())
    }
}

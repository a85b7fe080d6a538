/*
 * Exercises ImageRepository against the local AI server that AiServerRule starts for each test. A
 * solid-colour photo is written as a PNG, packed into a request body and uploaded, and the
 * returned URL is downloaded. The rule also clears the repository singleton, so getInstance picks
 * up that server's base URL. One test checks the sign and encrypted field the server received; the
 * other decodes only the bounds of the uploaded image to count its pixels.
 */
package app.elrovan

import android.graphics.Bitmap
import android.graphics.BitmapFactory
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
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ImageRepositoryTest {
    @get:Rule
    val ai = AiServerRule()

    private fun picture(name: String, color: Int, width: Int = 20, height: Int = 12): File {
        val file = File.createTempFile(name, ".png")
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(color)
        // PNG at quality 100 is lossless, so the upload starts from exactly the solid colour.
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
        // The sign is the md5 of the package name followed by the id: "pkg" and 42 give "pkg42".
        assertEquals(ImageRepository.md5("pkg42"), ai.server.lastFields["sign"])
        assertTrue(ai.server.lastFields["decrypt"]!!.isNotEmpty())
    }

    /** A photo above 6553600 pixels is uploaded scaled down to just under that size. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun largePhotoIsScaledJustUnderTheLimit() = runBlocking {
        val repository = ImageRepository.getInstance()
        // 2600 × 2600 is 6,760,000 pixels, above 6,553,600, so the upload has to be scaled down.
        val body = repository.createRequestBody(42L, "pkg", picture("large", Color.BLUE, 2600, 2600), "_enhance.jpg")
        val uploaded = download(repository.requestCleanPhoto(body).getOrThrow().data)
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeByteArray(uploaded, 0, uploaded.size, bounds)
        val pixels = bounds.outWidth * bounds.outHeight
        // The 6,000,000 floor checks that the scale-down lands close under the limit rather than
        // far below it.
        assertTrue("$pixels pixels", pixels in 6_000_000..6_553_600)
    }
}

/*
 * Builds the multipart form body for a photo-cleaning upload from one image file. build adds fixed
 * client fields, the image re-encoded as WEBP (downscaled first if it is too large), an
 * RSA-encrypted JSON of request metadata and an MD5 signature, and returns null if any step
 * throws.
 */
package app.elrovan

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import com.blankj.utilcode.util.GsonUtils
import app.elrovan.ImageRepository.Companion.encrypt
import app.elrovan.ImageRepository.Companion.md5
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.ByteArrayOutputStream
import java.io.File

class CleanPhotoBodyBuilder(private val time: Long, private val pkgName: String, val file: File, val suffix : String) {

    fun build() : RequestBody? {
        return try {
            // The same time value goes into this map, the appTime part and the sign, so all three
            // agree.
            val map = hashMapOf<String, Any>(
                "appTime" to time,
                "priority" to "50",
                "uId" to "",
                "pkgName" to pkgName,
                "handle_type" to "2b"
            )

            MultipartBody.Builder().apply {
                setType(MultipartBody.FORM)
                addFormDataPart("appVersion", "1.1.1.2")
                addFormDataPart("appTime", time.toString())
                addFormDataPart("pkgName", pkgName)
                addFormDataPart("channelName", "GOOGLEPLAY")
                addFormDataPart("lang", "en-US")
                addFormDataPart("version", "36")
                val byteArrayOutputStream = ByteArrayOutputStream()

                var bitmap = BitmapFactory.decodeFile(file.path)

                // Downscale very large images before upload
                val totalPixel = bitmap.width * bitmap.height
                // For a 4000x3000 image (12,000,000 pixels), ratioDivide grows by 1% a step until
                // 12,000,000 / r² ≤ 6553600, stopping near r = 1.36 after 31 steps; the scale of
                // about 0.73 then gives roughly 2938x2204.
                if (totalPixel > 6553600) {
                    var ratioDivide = 1f
                    while (totalPixel / (ratioDivide* ratioDivide) > 6553600) {
                        ratioDivide *=  1.01f
                    }
                    ratioDivide = 1f / ratioDivide
                    val ratioMatrix = Matrix().also {
                        it.setScale(ratioDivide, ratioDivide)
                    }
                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, ratioMatrix, false)
                }
                bitmap.compress(Bitmap.CompressFormat.WEBP, 100, byteArrayOutputStream)

                val imageByte = byteArrayOutputStream.toByteArray()

                val fileName = "${System.currentTimeMillis()}$suffix"
                addFormDataPart("imageFileName", fileName)
                addFormDataPart("imageFile", fileName, imageByte.toRequestBody("app/octet-stream".toMediaType()))

                val decodeStr = GsonUtils.getGson().toJson(map)

                // The sign is the MD5 hex of pkgName followed by time, e.g. md5("a.b1700").
                addFormDataPart("decrypt", encrypt(decodeStr))
                addFormDataPart("sign", md5(pkgName + time))
            }.build()
        }catch (e : Exception) {
            // Any exception, such as one from a file BitmapFactory cannot decode, gives null
            // instead of a partial body.
            null
        }
    }

}

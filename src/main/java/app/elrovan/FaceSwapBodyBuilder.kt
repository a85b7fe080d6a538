/*
 * Builds the multipart form body for a face-swap request from a face image and a model image.
 * build adds fixed client fields and the face image, resized up to multiples of 8 and encoded as
 * WEBP, under imageFile. It then adds an RSA-encrypted JSON of request metadata with its MD5
 * signature, and finally the model image, processed the same way, under modelFile. Encryption and
 * hashing come from ImageRepository's companion. Any exception makes the whole result null.
 */
package app.elrovan

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.blankj.utilcode.util.GsonUtils
import app.elrovan.ImageRepository.Companion.encrypt
import app.elrovan.ImageRepository.Companion.md5
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.ByteArrayOutputStream
import java.io.File

class FaceSwapBodyBuilder(private val faceFile : File, private val modelFile : File) {

    fun build() : MultipartBody? {
        return try {
            // imageByte is reused: it first holds the face bytes and then the model bytes, and
            // each is read before its part is added.
            var imageByte : ByteArray
            MultipartBody.Builder().apply {
                setType(MultipartBody.FORM)
                addFormDataPart("appVersion", "1.1.3.4")
                addFormDataPart("appTime", System.currentTimeMillis().toString())
                addFormDataPart("pkgName", "com.example.faceswap")
                addFormDataPart("channelName", "GOOGLEPLAY")
                addFormDataPart("lang", "zh-CN")
                addFormDataPart("version", "39")
                var bitmap = BitmapFactory.decodeFile(faceFile.path)
                val width = bitmap.width
                val height = bitmap.height
                // Round the size up to a multiple of 8
                val outWidth = width/8* 8 + if(width%8 == 0) 0 else 8
                val outHeight = height/8* 8 + if(height%8 ==0) 0 else 8
                val byteArrayOutputStream = ByteArrayOutputStream()

                bitmap = Bitmap.createScaledBitmap(bitmap, outWidth, outHeight, false)
                bitmap.compress(Bitmap.CompressFormat.WEBP, 100, byteArrayOutputStream)
                val fileName = "${System.currentTimeMillis()}_face.webp"
                imageByte = byteArrayOutputStream.toByteArray()
                // Each image adds its own imageFileName part, so the body carries two parts with
                // that name, the face's first.
                addFormDataPart("imageFileName", fileName)
                addFormDataPart("imageFile", fileName, imageByte.toRequestBody("app/octet-stream".toMediaType()))

                val pkgName = "com.example.faceswap"
                // This time is read separately from the appTime part above, and only this value
                // feeds the metadata map and the sign.
                val time = System.currentTimeMillis()
                val map = hashMapOf<String, Any>(
                    "appTime" to time,
                    "priority" to "99",
                    "uId" to "",
                    "pkgName" to pkgName,
                    "picId" to "0",
                    "materialType" to "0"
                )
                val sign = md5(pkgName + time)
                val decodeStr = GsonUtils.getGson().toJson(map)
                addFormDataPart("decrypt", encrypt(decodeStr))
                addFormDataPart("sign", sign)

                var modelBitmap = BitmapFactory.decodeFile(modelFile.path)
                val mWidth = modelBitmap.width
                val mHeight = modelBitmap.height
                // The model image uses the same rounding; for example, 513x512 becomes 520x512.
                val mOutWidth = mWidth/8* 8 + if(mWidth%8 == 0) 0 else 8
                val mOutHeight = mHeight/8* 8 + if(mHeight%8 ==0) 0 else 8


                val modelByteArrayOutputStream = ByteArrayOutputStream()
                modelBitmap = Bitmap.createScaledBitmap(modelBitmap, mOutWidth, mOutHeight, false)

                modelBitmap.compress(Bitmap.CompressFormat.WEBP, 100, modelByteArrayOutputStream)
                val mFileName = "${System.currentTimeMillis()}_m_face.webp"
                imageByte = modelByteArrayOutputStream.toByteArray()
                addFormDataPart("imageFileName", mFileName)
                addFormDataPart("modelFile", mFileName, imageByte.toRequestBody("app/octet-stream".toMediaType()))

            }.build()
        }catch (e : Exception) {
            null
        }
    }
}

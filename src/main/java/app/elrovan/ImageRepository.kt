/*
 * Sends image-cleaning and face-swap requests to an AI server through a Retrofit ImageService and
 * polls for their results. The companion holds a lazily created shared instance and the helpers
 * both body builders use: RSA encryption with a built-in public key, and MD5 hex hashing. Callers
 * build a body with createRequestBody or buildFaceSwapBody and pass it to requestCleanPhoto or
 * requestFaceSwap. Those send it with a content-length header and hand the returned data string to
 * getResultImg for polling. Every outcome comes back as a Result.
 */
package app.elrovan

import android.util.Base64
import com.game.fast.recycle.master.main.model.AiDataBean
import com.google.gson.Gson
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.nio.charset.StandardCharsets
import java.security.KeyFactory
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.interfaces.RSAPublicKey
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher
import kotlinx.coroutines.delay
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ImageRepository {
    private val api : ImageService

    init {
        // BODY level logs complete request and response bodies, uploaded image bytes included.
        val client = OkHttpClient.Builder().addInterceptor(HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.BODY
        }).build()

        val retrofit = Retrofit.Builder().apply {
            // The AI server is a setting: runs and tests point it at the local stand-in (stubs/aiserver).
            baseUrl(System.getProperty(BASE_URL_PROPERTY) ?: "http://127.0.0.1:8765/")

            val gson = Gson()
            val gsonConverterFactory = GsonConverterFactory.create(gson)
            addConverterFactory(gsonConverterFactory)
            client(client)
        }.build()

        api = retrofit.create(ImageService::class.java)
    }

    companion object {
        const val BASE_URL_PROPERTY = "ai.base.url"

        /**
         * Renames the Java getter so it does not clash with getInstance() below; Java callers read
         * the raw field through peekInstance().
         */
        @get:JvmName("peekInstance")
        var instance : ImageRepository? = null

        /**
         * Creates the repository on the first call and caches it, so later calls return the same
         * object.
         */
        fun getInstance(): ImageRepository = instance ?: ImageRepository().also { instance = it }

        /**
         * Loads the key, RSA-encrypts the UTF-8 bytes in chunks and Base64-encodes the result with
         * newlines stripped. Any failure is printed and yields an empty string, which the builders
         * still send as the decrypt part.
         */
        fun encrypt(plainStr: String): String {
            var base64Str = ""
            try {
                val key = loadPublicKey()
                val bytes: ByteArray = plainStr.toByteArray(StandardCharsets.UTF_8)
                val rsaBytes = encryptRsa(bytes, key)
                base64Str = Base64.encodeToString(rsaBytes, 0).replace("\n", "")
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
            }
            return base64Str
        }

        /**
         * Returns 32 lowercase hex characters, or an empty string if no MD5 implementation is
         * available.
         */
        fun md5(string: String): String {
            try {
                val messageDigest = MessageDigest.getInstance("MD5")
                messageDigest.update(string.toByteArray(StandardCharsets.UTF_8))
                return messageDigest.digest().toHex()
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
            }
            return ""
        }

        fun ByteArray.toHex(): String {
            val result = StringBuilder()
            forEach {
                // Masking with 0xF0 and 0x0F discards the sign extension of negative bytes; byte
                // -85 (0xAB) gives indices 10 and 11, hence "ab".
                val octet = it.toInt()
                val firstIndex = (octet and 0xF0).ushr(4)
                val secondIndex = octet and 0x0F
                result.append("0123456789abcdef"[firstIndex])
                result.append("0123456789abcdef"[secondIndex])
            }
            return result.toString()
        }

        /**
         * Each chunk is encrypted by its own doFinal call and the ciphertext blocks are
         * concatenated in order; any error returns null.
         */
        private fun encryptRsa(srcBytes: ByteArray, publicKey: RSAPublicKey): ByteArray? {
            return try {
                val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
                cipher.init(Cipher.ENCRYPT_MODE, publicKey)
                val totalSize = srcBytes.size
                val outputStream = ByteArrayOutputStream()
                var offset = 0
                var i = 0
                // PKCS#1 padding limits each block, so the input is encrypted in chunks
                while (totalSize - offset > 0) {
                    val surplusSize = totalSize - offset
                    // A 300-byte input is cut at offsets 0, 117 and 234 into chunks of 117, 117
                    // and 66 bytes.
                    val encryptedBlock = if (surplusSize > PER_ENCRYPT_SIZE) {
                        cipher.doFinal(srcBytes, offset, PER_ENCRYPT_SIZE)
                    } else {
                        cipher.doFinal(srcBytes, offset, surplusSize)
                    }
                    outputStream.write(encryptedBlock, 0, encryptedBlock.size)
                    // The offset is recomputed from the chunk count, which gives the same offsets
                    // as adding the chunk size.
                    offset = ++i * PER_ENCRYPT_SIZE
                }
                val encryptBytes = outputStream.toByteArray()
                outputStream.close()
                encryptBytes
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        /**
         * Decodes the Base64 X.509 key on every call and rewraps parse failures in a plain
         * Exception with a message, which encrypt then catches.
         */
        @Throws(Exception::class)
        private fun loadPublicKey(): RSAPublicKey {
            return try {
                val x509EncodedKeySpec = X509EncodedKeySpec(
                    Base64.decode(KEY_PUBLIC, Base64.DEFAULT)
                )
                val keyFactory = KeyFactory.getInstance("RSA")
                keyFactory.generatePublic(x509EncodedKeySpec) as RSAPublicKey
            } catch (e: NullPointerException) {
                throw Exception("公钥数据为空")
            } catch (e: NoSuchAlgorithmException) {
                throw Exception("无此算法")
            } catch (e: InvalidKeySpecException) {
                throw Exception("公钥非法")
            }
        }

        private const val KEY_PUBLIC = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC8lOG7IZvz23OkRhWL8k2ST657nhGN7nMfe3AiFvvZKzlV7TkgvNwy43C3To5WuS+TK71jLoed1zAm7zvt6PdIPQAVn3a+P55XYt92sUsUVARYm1liaste+btGQgaDWYWnDWE13H54uDd1hQ4QT8b+5hp5qHqVPdKNYdPmav9JYwIDAQAB"
        private const val PER_ENCRYPT_SIZE = 117
    }

    fun createRequestBody(time: Long, pkgName: String, file: File, suffix: String): RequestBody? =
        CleanPhotoBodyBuilder(time, pkgName, file, suffix).build()

    fun buildFaceSwapBody(faceFile: File, modelFile: File): MultipartBody? =
        FaceSwapBodyBuilder(faceFile, modelFile).build()

    /**
     * Makes one call plus up to three retries: at most four calls and 30 s of waiting. For
     * example, fail, fail, then success returns success after 20 s. A thrown network error ends at
     * once as a failure, with no retry.
     */
    suspend fun getResultImg(result: String): Result<AiDataBean> {
        return try {
            var currentTry = 0
            val maxRetries = 3
            var imgData = api.getResultImg(result)

            // Poll until the result is ready, waiting 10 s between attempts
            while (!imgData.success && ++currentTry <= maxRetries) {
                delay(10_000)
                imgData = api.getResultImg(result)
            }

            if (imgData.success) {
                Result.success(imgData)
            } else {
                Result.failure(Exception("Failed to get image data"))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * The content-length header holds the body's size, "0" if measuring throws IOException, or
     * "null" when no body is given.
     */
    suspend fun requestCleanPhoto(requestBody: RequestBody?) : Result<AiDataBean> {
        val map = hashMapOf<String, String>().apply {
            val contentLength = requestBody?.let{
                try {
                    it.contentLength()
                } catch (e: IOException) {
                    0L
                }
            }
            put("content-length", contentLength.toString())
        }

        return try {
            val response = api.getCleanPhoto(
                map,
                requestBody
            )
            // The data string from the upload response is the argument the polling call sends
            // back.
            getResultImg(response.data)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Same flow as requestCleanPhoto, but the body goes to getFaceSwap.
     */
    suspend fun requestFaceSwap(requestBody: RequestBody?) : Result<AiDataBean> {
        val map = hashMapOf<String, String>().apply {
            val contentLength = requestBody?.let {
                try {
                    it.contentLength()
                } catch (e: IOException) {
                    0L
                }
            }
            put("content-length", contentLength.toString())
        }

        return try {
            val response = api.getFaceSwap(
                map,
                requestBody
            )
            getResultImg(response.data)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

}

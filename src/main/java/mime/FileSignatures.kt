package mime

import android.webkit.MimeTypeMap
import java.io.File

/**
 * Known file signatures (leading and trailing magic bytes) and the MIME type by file name as the
 * fallback.
 */
object FileSignatures {

    class Signature(val head: ByteArray?, val tail: ByteArray?, val mime: String)

    /**
     * Takes ints so values above 0x7F can be written; toByte keeps the low 8 bits.
     */
    private fun bytes(vararg b: Int) = ByteArray(b.size) { b[it].toByte() }

    val signatures: List<Signature> = listOf(
        Signature(bytes(0xFF, 0xD8, 0xFF), bytes(0xFF, 0xD9), "image/jpeg"),
        Signature(bytes(0x89, 0x50, 0x4E, 0x47, 0x0D, 0x0A, 0x1A, 0x0A), null, "image/png"),
        Signature(bytes(0x47, 0x49, 0x46, 0x38), null, "image/gif"),
        Signature(bytes(0x42, 0x4D), null, "image/bmp"),
        Signature(bytes(0x1A, 0x45, 0xDF, 0xA3), null, "video/x-matroska"),
        Signature(bytes(0x49, 0x44, 0x33), null, "audio/mpeg"),
        Signature(bytes(0x4F, 0x67, 0x67, 0x53), null, "audio/ogg"),
        Signature(bytes(0x66, 0x4C, 0x61, 0x43), null, "audio/flac"),
        Signature(bytes(0x50, 0x4B, 0x03, 0x04), null, "application/zip"),
        Signature(bytes(0x25, 0x50, 0x44, 0x46), null, "application/pdf"),
    )

    /**
     * 8, the PNG head: reading this many leading bytes is enough to test every head.
     */
    val headSize: Int = signatures.maxOf { it.head?.size ?: 0 }

    /**
     * 2: only the JPEG signature has a tail.
     */
    val tailSize: Int = signatures.maxOf { it.tail?.size ?: 0 }

    /** The MIME type of the file name's extension, or null if it has none or is unknown. */
    fun mimeTypeOf(path: String): String? {
        // Lowercased so .JPG and .jpg give the same type.
        val extension = File(path).extension.lowercase()
        if (extension.isEmpty()) return null
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
    }
}

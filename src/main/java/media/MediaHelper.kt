package media

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PathUtils
import java.io.File

/**
 * Helpers of the recycle-bin restore (RecoverFileCoroutine): the gallery folder is
 * <external storage>/FastRecycleMaster.
 */
object MediaHelper {
    val mediaExtensions: Collection<String> =
        listOf("jpg", "jpeg", "png", "gif", "webp", "mp4", "3gp", "mkv", "avi", "mov", "mp3", "wav")

    /** Extensions restored as mp4 without looking at the header. */
    val skipExtensions: Collection<String> = listOf("mp4", "m4v", "3gp")

    fun toHex(bytes: ByteArray): String = bytes.joinToString("") { "%02x".format(it) }

    /** The extension of a video container type found from its header (1 mp4 ... 8 unknown). */
    fun videoExtension(type: Int): String = when (type) {
        // 1, 8 and any value not listed give mp4.
        2 -> "wav"
        3 -> "avi"
        4 -> "mpg"
        5 -> "mov"
        6 -> "wmv"
        7 -> "rmvb"
        else -> "mp4"
    }

    fun videoValues(file: File, time: Long): ContentValues = ContentValues().apply {
        put("title", file.name)
        put("_display_name", file.name)
        // Takes the extension as it is, e.g. clip.mkv gives video/mkv.
        put("mime_type", "video/" + file.extension)
        // MediaStore dates are in seconds: 5000 ms becomes 5.
        put("date_added", time / 1000L)
        put("date_modified", time / 1000L)
        put("_data", file.absolutePath)
        put("_size", file.length())
    }

    /** Copies the file at path into the gallery folder; the new path, or null when it failed. */
    fun saveFileToCustomPath(context: Context, path: String?, scan: Boolean): String? {
        val source = FileUtils.getFileByPath(path) ?: return null
        if (!source.isFile) return null
        // The time prefix keeps copies of the same file apart.
        val dest = File(File(PathUtils.getExternalStoragePath(), "FastRecycleMaster"),
            System.currentTimeMillis().toString() + "_" + source.name)
        if (!FileUtils.copy(source, dest)) return null
        if (scan) {
            // Asks the media scanner to add the copy so galleries list it.
            context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(dest)))
        }
        return dest.path
    }
}

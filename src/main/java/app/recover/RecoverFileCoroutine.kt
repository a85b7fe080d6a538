/*
 * Restores a protected media file described by a FileRecord and reports whether it worked. The
 * file goes either to a new, time-stamped copy in a fixed folder under external storage, or back
 * to the folder and name of its original path. recoverFile writes the bytes through BitmapFactory,
 * FileUtils or the ContentResolver and asks the media scanner to index the result. Only after a
 * non-empty result path or a fully copied source does it delete the protected file and remove the
 * record through mediaDao. MediaHelper supplies the extension tables, the header hex conversion,
 * the video ContentValues and the copy used for other media types.
 */
package app.recover

import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.text.TextUtils

import com.blankj.utilcode.util.CloseUtils

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.StringUtils

import storage.LocaleHolder
import storage.MediaQuery

import app.model.FileRecord

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

import java.util.Date

import media.MediaHelper

/**
 * Returns true only after the record was deleted by id; every failed branch leaves writeResult
 * false and keeps the record.
 */
suspend fun RestoreMediaRepository.recoverFile(fileRecord: FileRecord): Boolean {
    // Holds the destination path from the gallery branches; an empty string marks failure and is
    // what the check after the when tests.
    var fileRecoveryResult: String?
    var writeResult = false
    // saveToGallery chooses between a new copy in the shared folder and putting the file back at
    // originalPath.
    if (fileRecord.saveToGallery) {
        val path = fileRecord.protectPath
        when (fileRecord.mediaType) {
            1 -> {
                val context = context
                val extensions = MediaHelper.mediaExtensions
                val externalPath = PathUtils.getExternalStoragePath()
                val file = File("$externalPath/", "FastRecycleMaster")
                if (!file.exists()) {
                    // mkdir's result is not checked; if the folder is missing, opening the stream
                    // below throws, and the catch leaves saved false.
                    file.mkdir()
                }
                // A blank path skips decoding, and a file BitmapFactory cannot read also gives
                // null; both end as an empty result, so nothing is deleted.
                val decodeFile =
                    if (StringUtils.isSpace(path)) null else BitmapFactory.decodeFile(path)
                if (decodeFile == null) {
                    fileRecoveryResult = ""
                } else {
                    FileUtils.isFileExists(path)
                    // The name is the current millisecond plus .jpg, and the bitmap is re-encoded
                    // as JPEG at quality 100 whatever its source format.
                    val fullName = System.currentTimeMillis().toString() + ".jpg"
                    val fil = File(file, fullName)
                    var fileOutputStream: FileOutputStream? = null
                    var saved = false
                    try {
                        fileOutputStream = FileOutputStream(fil)
                        // compress returns false when encoding fails, so that value, not just the
                        // absence of an exception, decides saved.
                        val compressed = decodeFile.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)
                        fileOutputStream.flush()
                        saved = compressed
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    } finally {
                        // closeIOQuietly accepts the null left when the stream could not be
                        // opened.
                        CloseUtils.closeIOQuietly(fileOutputStream)
                    }
                    val fromFile = Uri.fromFile(fil)
                    // The scan broadcast is sent even when saving failed.
                    context.sendBroadcast(
                        Intent(
                            Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, fromFile
                        )
                    )
                    // A failed write gives "", so the protected file and its record are kept.
                    fileRecoveryResult = if (saved) fil.path else ""
                }
            }
            2 -> {
                val context = context
                val extensions = MediaHelper.mediaExtensions
                val externalPath = PathUtils.getExternalStoragePath()
                val file2 = File("$externalPath/", "FastRecycleMaster")
                if (!file2.exists()) {
                    file2.mkdir()
                }
                val stringBuilder2 = StringBuilder()
                // The name is the current time plus one millisecond, a dot, then the suffix
                // MediaHelper.videoExtension picks from extType.
                stringBuilder2.append(System.currentTimeMillis() + 1)
                stringBuilder2.append(".")
                val videoFile = FileUtils.getFileByPath(path)
                // 8 stays the type when the header read returns -1 or an IOException occurs.
                var extType = 8
                var fileInputStream: FileInputStream? = null
                try {
                    val extension = FileUtils.getFileExtension(videoFile)
                    // The extension is lowercased, so a match in skipExtensions ignores case and
                    // sets type 1 without reading the file.
                    if (MediaHelper.skipExtensions.contains(extension.lowercase())) {
                        extType = 1
                    } else {
                        fileInputStream = FileInputStream(videoFile)
                        // Only the first 10 bytes are read, giving 20 hex characters; on a short
                        // read the unread bytes stay zero.
                        val bytes = ByteArray(10)
                        val read = fileInputStream.read(bytes)
                        if (read != -1) {
                            // Identify the container format from the file header
                            val hex = MediaHelper.toHex(bytes).uppercase()
                            // Checks run top to bottom and the first match wins; contains matches
                            // anywhere in the 20 characters, startsWith only at the front.
                            extType =
                                when {
                                    hex.contains("57415645") -> {
                                        2 //wav
                                    }
                                    hex.contains("41564920") -> {
                                        3
                                    }
                                    hex.contains("2E524D46") -> {
                                        7
                                    }
                                    hex.contains("000001BA") || hex.contains("000001B3") -> {
                                        4
                                    }
                                    hex.contains("6D6F6F76") -> {
                                        5
                                    }
                                    hex.startsWith("3026B2758E") -> {
                                        6
                                    }
                                    hex.startsWith("00000018667479706D") || hex.startsWith("000000206674") -> {
                                        1 //mp4
                                    }
                                    else -> {
                                        8
                                    }
                                }
                        }
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                    e.message
                } finally {
                    // The input stream is closed before FileUtils.copy reads the same file.
                    CloseUtils.closeIOQuietly(fileInputStream)
                }
                stringBuilder2.append(MediaHelper.videoExtension(extType))
                val file3 = File(file2, stringBuilder2.toString())
                // copy's result alone decides success; the MediaStore insert and scan below run
                // either way and cannot change it.
                val copied = FileUtils.copy(path, file3.path)
                try {
                    val contentResolver = context.contentResolver
                    val currentTimeMillis = System.currentTimeMillis()
                    // Registers the copy in the video table with values MediaHelper.videoValues
                    // builds from the file and the current time; an exception is printed and
                    // ignored.
                    contentResolver.insert(
                        MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                        MediaHelper.videoValues(file3, currentTimeMillis)
                    )
                } catch (e2: Exception) {
                    e2.printStackTrace()
                }
                context.sendBroadcast(
                    Intent(
                        Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                        Uri.fromFile(file3)
                    )
                )
                fileRecoveryResult = if (copied) file3.path else ""
            }
            else -> {
                // Other media types go to MediaHelper.saveFileToCustomPath, whose returned string
                // follows the same empty-means-failure rule.
                fileRecoveryResult = MediaHelper.saveFileToCustomPath(context, path, true)
            }
        }
        // A non-empty path removes the protected source: directories through FileUtils.delete,
        // files through File.delete; neither delete result is checked before the record is
        // dropped.
        if (!TextUtils.isEmpty(fileRecoveryResult)) {
            val videoFile = FileUtils.getFileByPath(path)
            videoFile?.let {
                if (videoFile.isDirectory) {
                    FileUtils.delete(videoFile)
                } else if (videoFile.exists() && videoFile.isFile) {
                    videoFile.delete()
                }
            }
            mediaDao().deleteById(fileRecord.id)
            writeResult = true
        }
    } else {
        val originalPath = fileRecord.originalPath
        val context = context
        val contentValues = ContentValues()
        // A target path with no parent skips the block below, so copyResult stays false and the
        // method returns false.
        val fileSource = File(fileRecord.protectPath)
        var targetFile = File(originalPath)
        val parent = targetFile.parent
        var copyResult = false
        if (parent != null) {
            val name = targetFile.name
            val locale = LocaleHolder.locale
            parent.run {
                val millis = Date().time
                // date_modified is in seconds, so the millisecond clock is divided by 1000, e.g.
                // 1500 ms becomes 1.
                contentValues.put("date_modified", millis / 1000L)
                contentValues.put("_display_name", name)
                val contentResolver = context.contentResolver
                // From API 29 the entry is placed by relative_path with is_pending set; below it a
                // _data path is written and the folder is created by hand.
                val scopedStorage = Build.VERSION.SDK_INT >= 29
                val contentUri: Uri?
                if (scopedStorage) {
                    val contentUri2 = MediaStore.Files.getContentUri("external_primary")
                    // relative_path is relative to the volume root, e.g.
                    // /storage/emulated/0/DCIM/Camera becomes DCIM/Camera; a parent on another
                    // volume is left unchanged.
                    val newPath = this.replace("/storage/emulated/0/", "")
                    contentValues.put("relative_path", newPath)
                    // is_pending 1 keeps the entry hidden from other apps until it is cleared to 0
                    // after the copy.
                    contentValues.put("is_pending", 1)
                    contentUri = contentUri2
                } else {
                    val file = File(this)
                    if (!file.exists() && !file.mkdirs()) {
                        // return@run leaves only the lambda, so copyResult stays false.
                        return@run
                    }
                    var file2 = File(file, name)
                    var substring = file2.name
                    // substring becomes the name without its last extension and se the extension,
                    // e.g. a.b.jpg gives a.b and jpg; a name with no dot keeps its full text and
                    // an empty se.
                    val p = substring.lastIndexOf(".")
                    if (p != -1) {
                        substring = substring.substring(0, p)
                    }
                    val name2 = file2.name
                    val se = name2.substringAfterLast('.', "")
                    var nx = 1
                    var loop = true
                    val resolver = contentResolver
                    var pathUri: Uri?
                    // Append "(n)" to the name until no media entry uses the path
                    while (loop) {
                        val absolutePath: String = file2.absolutePath
                        // A non-null Uri from MediaQuery.findUri counts as the path being taken;
                        // only media entries are checked, not files on disk.
                        pathUri = MediaQuery.findUri(resolver, absolutePath)
                        if (pathUri != null) {
                            val num = nx + 1
                            // e.g. photo.jpg taken tries photo(1).jpg, then photo(2).jpg; a name
                            // without a dot gives notes(1). with a trailing dot.
                            val format = "$substring($nx).$se"
                            file2 = File(file, format)
                            nx = num
                        } else {
                            loop = false
                        }
                    }
                    contentValues.put("_display_name", file2.name)
                    contentValues.put("_data", file2.absolutePath)
                    targetFile = file2
                    // Below API 29 the insert uses the Images table whatever the file's type.
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                }
                // An exception from insert is printed and mapped to null, the same as insert
                // returning null.
                val insert = try {
                    contentResolver.insert(contentUri, contentValues)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                var nr: OutputStream? = null
                var fileStream: FileInputStream? = null
                try {
                    // If the MediaStore insert threw or returned null, the bytes go straight to
                    // the path chosen above instead (the numbered name on older Android).
                    nr = if (insert == null) {
                        FileOutputStream(targetFile)
                    } else {
                        contentResolver.openOutputStream(insert)
                    }
                    fileStream = FileInputStream(fileSource)
                    // copyTo returns the number of bytes copied, compared with the source length
                    // below.
                    val i = fileStream.copyTo(nr!!)
                    contentValues.clear()
                    // A MediaStore entry on API 29+ only needs is_pending cleared; otherwise _size
                    // is set and the scanner indexes targetFile.
                    if (Build.VERSION.SDK_INT >= 29 && insert != null) {
                        contentValues.put("is_pending", 0)
                    } else {
                        contentValues.put("_size", fileSource.length())
                        context.sendBroadcast(
                            Intent(
                                "android.intent.action.MEDIA_SCANNER_SCAN_FILE",
                                Uri.fromFile(targetFile)
                            )
                        )
                    }
                    if (insert != null) {
                        contentResolver.update(insert, contentValues, null, null)
                    }
                    // The source is deleted only when every byte was copied, e.g. 2048 of a
                    // 2048-byte file; copyResult is delete's own result.
                    if (i == fileSource.length()) {
                        copyResult = fileSource.delete()
                    }
                } catch (e2: FileNotFoundException) {
                    // Opening either stream can throw FileNotFoundException, which leaves
                    // copyResult false.
                    e2.printStackTrace()
                } finally {
                    CloseUtils.closeIOQuietly(nr)
                    CloseUtils.closeIOQuietly(fileStream)
                }
            }
        }
        // The record is removed only after the source file was deleted, so a short copy keeps
        // both.
        if (copyResult) {
            mediaDao().deleteById(fileRecord.id)
            writeResult = true
        }
    }
    return writeResult
}

/*
 * Walks a file or directory tree and, for files that pass the chosen filter, builds a FileInfoBean
 * with path, size, name, date and a coarse type, then passes it to a suspend callback. The type
 * comes from a MIME type sniffed from the file's first and last bytes against FileSignatures,
 * falling back to FileSignatures.mimeTypeOf on the path. Files with an apk extension also get the
 * archive's icon. Separately, installed non-system packages other than this app are reported as
 * FileAppBean with label, icon and base apk size, followed by one completion callback.
 */
package app.recover

import android.app.Application
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Environment
import android.text.TextUtils

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.SDCardUtils
import com.blankj.utilcode.util.StringUtils
import com.game.fast.recycle.master.main.ui.file.bean.FileAppBean
import com.game.fast.recycle.master.main.ui.file.bean.FileInfoBean

import java.io.File
import java.io.RandomAccessFile

import mime.FileSignatures

class FileScanner(val app: Application) {

    /**
     * Resolved once on first use; it stays empty when external storage is unavailable, so filter 1
     * then matches nothing.
     */
    private val downloadPath: String by lazy {
        if (!SDCardUtils.isSDCardEnableByEnvironment()) ""
        else PathUtils.getExternalDownloadsPath()
    }

    /**
     * 对文件进行过滤分类
     */
    suspend fun filterFile(
        file: File?,
        filterType: Int,
        onEachFilterResult: suspend (FileInfoBean) -> Unit,
        onEachFilterFile: (suspend (path: String) -> Unit)? = null,
    ) {
        if (file == null || !file.exists()) return

        if (file.isDirectory) {
            // listFiles gives null for an unreadable directory, which ends that branch.
            val files = file.listFiles() ?: return
            files.forEach { f ->
                onEachFilterFile?.invoke(f.absolutePath)
                // The recursive call drops onEachFilterFile, so only the starting directory's
                // direct children are reported to it; deeper files still reach onEachFilterResult.
                filterFile(f, filterType, onEachFilterResult)
            }
            return
        }

        // 文件过滤
        val success: Boolean = when (filterType) {
            0 -> file.name.endsWith(".apk") // 安装包

            // A substring test, so any path containing the download path matches, including files
            // in its subfolders.
            1 -> downloadPath.isNotEmpty() && file.path.contains(downloadPath) // 下载目录

            // 20 * 1024 * 1024 = 20971520 bytes; a file of exactly that size passes. Filter 2 and
            // every other value fall to else and match nothing.
            3 -> file.length() >= 20 * 1024 * 1024 // 大文件

            else -> false
        }
        if (!success) return

        val fileInfo = FileInfoBean()
        val mimeType = mimeOf(file)
        val fileType = when {
            TextUtils.isEmpty(mimeType) -> 0 // 未知文件
            // An empty or null type was handled on the previous line, so mimeType is non-null
            // here.
            mimeType!!.startsWith("image") -> 1 // 图片文件
            mimeType.startsWith("video") -> 2 // 视频文件
            mimeType.startsWith("audio") -> 3 // 音频文件
            else -> 0
        }

        val fileExtension = FileUtils.getFileExtension(file)
        fileInfo.filePath = file.path
        fileInfo.cacheSize = file.length()
        fileInfo.fileExtension = fileExtension
        // The name is the text after the last separator, e.g. /sdcard/Download/a.apk gives a.apk.
        fileInfo.fileName = file.absolutePath.run {
            when {
                StringUtils.isSpace(this) -> ""
                else -> {
                    val index = lastIndexOf(File.separator)
                    if (index != -1) substring(index + 1) else this
                }
            }
        }
        fileInfo.fileDate = file.lastModified()
        fileInfo.fileType = fileType
        // The icon lookup depends only on the extension, so it runs under any filter, not just
        // filter 0.
        if ("apk" == fileExtension) { // app类型文件
            val filePath = file.path
            val pm: PackageManager = app.packageManager
            val info = pm.getPackageArchiveInfo(filePath, PackageManager.GET_ACTIVITIES)
            var drawable: Drawable? = null
            if (info != null) {
                val appInfo: ApplicationInfo = info.applicationInfo
                // Pointing both source paths at the archive lets loadIcon read resources from an
                // uninstalled apk; if loading fails, apkIcon stays null.
                appInfo.sourceDir = filePath
                appInfo.publicSourceDir = filePath
                try {
                    drawable = appInfo.loadIcon(pm)
                } catch (ignored: Exception) { }
            }
            fileInfo.apkIcon = drawable
        }

        onEachFilterResult.invoke(fileInfo)
    }

    /**
     * Lists the installed apps that are not part of the system, each with its package size.
     */
    suspend fun queryAppList(onItem: suspend (FileAppBean) -> Unit, onDone: suspend () -> Unit) {
        val pm: PackageManager = app.packageManager
        for (info in pm.getInstalledPackages(0)) {
            val appInfo = info.applicationInfo ?: continue
            // Only FLAG_SYSTEM excludes apps here, so updated system apps that lack it are listed;
            // this app is excluded by exact name.
            if ((appInfo.flags and ApplicationInfo.FLAG_SYSTEM) != 0 || info.packageName == app.packageName) continue
            val bean = FileAppBean()
            bean.packageName = info.packageName
            bean.appName = appInfo.loadLabel(pm).toString()
            bean.appIcon = try { appInfo.loadIcon(pm) } catch (ignored: Exception) { null }
            // The size is only the base apk file's length, or 0 when sourceDir is null.
            bean.cacheSize = appInfo.sourceDir?.let { File(it).length() } ?: 0L
            onItem(bean)
        }
        // onDone runs once after every item has been passed to onItem.
        onDone()
    }

    /**
     * 根据文件头尾的特征字节判断 MIME 类型
     */
    private fun mimeOf(file: File): String? {
        if (!file.exists()) return FileSignatures.mimeTypeOf(file.absolutePath)
        val head = ByteArray(FileSignatures.headSize)
        val tail = ByteArray(FileSignatures.tailSize)
        try {
            RandomAccessFile(file, "r").use { raf ->
                raf.seek(0)
                val rh = raf.read(head, 0, head.size)

                val length = raf.length()
                // Reads at most tailSize bytes from the end; for a 10-byte file and a 16-byte tail
                // buffer, the last 10 bytes land in tail[0..9]. An empty file gives 0 and goes to
                // the path lookup.
                var remaining: Long = minOf(tail.size.toLong(), length)
                if (remaining <= 0) return FileSignatures.mimeTypeOf(file.absolutePath)
                raf.seek(length - remaining)
                val rt = raf.read(tail, 0, remaining.toInt())
                // After a short read, remaining becomes 0, so every signature with a tail fails
                // while head-only signatures can still match.
                if (remaining != rt.toLong()) {
                    remaining = 0
                }

                // 头部与尾部特征都需匹配（为空则不校验）
                for (sig in FileSignatures.signatures) {
                    val sigHead = sig.head
                    // rh is the count actually read, so a file shorter than a signature's head
                    // cannot match it.
                    if (sigHead != null && (rh < sigHead.size || !head.copyOf(sigHead.size)
                            .contentEquals(sigHead))
                    ) {
                        continue
                    }
                    val sigTail = sig.tail
                    // The tail is compared with the last sigTail.size bytes read, e.g. remaining
                    // 10 and a 4-byte tail check tail[6..9].
                    if (sigTail != null && (remaining < sigTail.size || !sigTail.indices
                            .all { tail[remaining.toInt() - sigTail.size + it] == sigTail[it] })
                    ) {
                        continue
                    }
                    // Signatures are tried in list order and the first match wins.
                    return sig.mime
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            return "*/*"
        }
        // No signature matched, so the path-based lookup decides.
        return FileSignatures.mimeTypeOf(file.absolutePath)
    }
}

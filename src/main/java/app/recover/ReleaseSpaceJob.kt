/*
 * Walks the items once and returns the total size counted as freed. For a FileInfoBean, the file
 * is deleted from disk and its recorded cacheSize is added only if delete returns true. For a
 * FileAppBean, the job waits 10 to 29 ms and adds its cacheSize without touching any file. Other
 * FileInfo types add nothing.
 */
package app.recover

import com.game.fast.recycle.master.main.ui.file.bean.FileAppBean
import com.game.fast.recycle.master.main.ui.file.bean.FileInfoBean
import kotlinx.coroutines.delay
import com.game.fast.recycle.master.main.ui.file.bean.FileInfo

import java.io.File
import kotlin.random.Random

class ReleaseSpaceJob(private val items: List<FileInfo>) {

    /**
     * 清理空间
     *
     * @return 清理成功的文件大小
     */
    suspend fun releaseSpaceInfo(): Long {
        // 清理成功的文件大小
        var successSize = 0L

        items.forEach { item ->
            when (item) {
                is FileInfoBean -> {
                    val file = File(item.filePath)
                    if (file.exists() && file.isFile) {
                        // The size recorded at scan time is added, not the file's current length.
                        val cacheSize = item.cacheSize
                        val success = file.delete()
                        if (success) successSize += cacheSize
                    }
                }
                is FileAppBean -> {
                    // 模拟清理
                    delay(Random.nextLong(10, 30))
                    successSize += item.cacheSize
                }
            }
        }

        return successSize
    }
}

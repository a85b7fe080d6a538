package app.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * One file in the recycle bin: a row of protect_file. The deleted file itself is kept at
 * protectPath until it is restored to originalPath (or saved to the gallery folder).
 */
@Entity(tableName = "protect_file")
data class FileRecord(
    @PrimaryKey(autoGenerate = true) var id: Long = 0,
    @ColumnInfo(name = "original_path") var originalPath: String? = null,
    @ColumnInfo(name = "protect_path") var protectPath: String? = null,
    @ColumnInfo(name = "mime_type") var mimeType: String? = null,
    // 1 image, 2 video, other values audio or documents
    @ColumnInfo(name = "file_type") var mediaType: Int = 0,
    @ColumnInfo(name = "file_name") var fileName: String? = null,
    @ColumnInfo(name = "size") var size: Long = 0,
    @ColumnInfo(name = "delete_time") var deleteTime: Long = 0,
    @ColumnInfo(name = "file_isRecovered") var isRecovered: Boolean = false
) : Serializable {
    /** Restore into the FastRecycleMaster gallery folder instead of the original path. */
    @Ignore
    var saveToGallery: Boolean = false
}

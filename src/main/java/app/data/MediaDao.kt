/*
 * Room DAO for the protect_file table. The inserts return the new row id, and queryPage pages rows
 * with the newest delete_time first.
 */
package app.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import app.model.FileRecord

@Dao
interface MediaDao {
    @Insert
    fun insert(record: FileRecord): Long

    @Insert
    suspend fun insertSuspend(record: FileRecord): Long

    /**
     * offset counts rows skipped, so offset 20 and limit 10 return rows 21 to 30.
     */
    @Query("SELECT * FROM protect_file ORDER BY delete_time DESC LIMIT :limit OFFSET :offset")
    suspend fun queryPage(offset: Int, limit: Int): List<FileRecord>

    @Query("DELETE FROM protect_file WHERE id = :id")
    suspend fun deleteById(id: Long)
}

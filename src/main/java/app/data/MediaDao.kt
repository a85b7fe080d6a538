package app.data

import app.entity.FileRecord

interface MediaDao {
    /**
     * Blocking and suspending forms of insert, each returning a Long.
     */
    fun insert(record: FileRecord): Long

    suspend fun insertSuspend(record: FileRecord): Long

    suspend fun queryPage(offset: Int, limit: Int): List<FileRecord>

    suspend fun deleteById(id: Long)
}

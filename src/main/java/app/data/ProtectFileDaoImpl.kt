/*
 * Implements MediaDao over the protect_file table using Room's runtime helpers. Inserts go through
 * one insertion adapter, either blocking (insert) or suspending (insertSuspend), and each runs in
 * its own transaction. deleteById reuses one shared prepared statement. queryPage reads one page
 * of rows, newest deletion first, and maps each cursor row back to a FileRecord. Column names and
 * their order here must stay in step with the FileRecord entity, since binding and reading refer
 * to them by name and position.
 */
package app.data

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.createCancellationSignal
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import app.model.FileRecord
import java.util.ArrayList
import java.util.concurrent.Callable

/**
 * The MediaDao of MediaRestoreDatabase_Impl, in the form Room's compiler gives it.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION"])
public class ProtectFileDaoImpl(
  __db: RoomDatabase,
) : MediaDao {
  private val __db: RoomDatabase

  /**
   * Turns a FileRecord into one INSERT. With OR ABORT, a row whose id already exists makes the
   * insert throw instead of replacing it.
   */
  private val __insertionAdapterOfFileRecord: EntityInsertionAdapter<FileRecord>

  /**
   * One DELETE statement reused across calls; each use must pair acquire with release.
   */
  private val __preparedStmtOfDeleteById: SharedSQLiteStatement
  init {
    this.__db = __db
    this.__insertionAdapterOfFileRecord = object : EntityInsertionAdapter<FileRecord>(__db) {
      // nullif(?, 0) turns id 0 into NULL so SQLite picks a fresh row id: a record with id 0 gets
      // the next free id, while a record with id 7 is stored as 7.
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `protect_file` (`id`,`original_path`,`protect_path`,`mime_type`,`file_type`,`file_name`,`size`,`delete_time`,`file_isRecovered`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)"

      // Binds the nine placeholders in the column order of the query; a null text field is bound
      // as SQL NULL.
      protected override fun bind(statement: SupportSQLiteStatement, entity: FileRecord) {
        statement.bindLong(1, entity.id)
        val _tmpOriginalPath: String? = entity.originalPath
        if (_tmpOriginalPath == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, _tmpOriginalPath)
        }
        val _tmpProtectPath: String? = entity.protectPath
        if (_tmpProtectPath == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, _tmpProtectPath)
        }
        val _tmpMimeType: String? = entity.mimeType
        if (_tmpMimeType == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, _tmpMimeType)
        }
        statement.bindLong(5, entity.mediaType.toLong())
        val _tmpFileName: String? = entity.fileName
        if (_tmpFileName == null) {
          statement.bindNull(6)
        } else {
          statement.bindString(6, _tmpFileName)
        }
        statement.bindLong(7, entity.size)
        statement.bindLong(8, entity.deleteTime)
        // Booleans are stored as 1 or 0, and queryPage reads any nonzero value back as true.
        val _tmp: Int = if (entity.isRecovered) 1 else 0
        statement.bindLong(9, _tmp.toLong())
      }
    }
    this.__preparedStmtOfDeleteById = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "DELETE FROM protect_file WHERE id = ?"
        return _query
      }
    }
  }

  public override fun insert(record: FileRecord): Long {
    // Room throws here if this blocking call is made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      val _result: Long = __insertionAdapterOfFileRecord.insertAndReturnId(record)
      __db.setTransactionSuccessful()
      return _result
    } finally {
      // Ending without setTransactionSuccessful, as when the insert throws, rolls the insert back.
      __db.endTransaction()
    }
  }

  /**
   * Same insert as insert(), but Room runs the callable on its transaction executor and suspends
   * the caller until it finishes.
   */
  public override suspend fun insertSuspend(record: FileRecord): Long =
      CoroutinesRoom.execute(__db, true, object : Callable<Long> {
    public override fun call(): Long {
      __db.beginTransaction()
      try {
        val _result: Long = __insertionAdapterOfFileRecord.insertAndReturnId(record)
        __db.setTransactionSuccessful()
        return _result
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * An id with no row deletes nothing and reports nothing; the changed-row count is dropped.
   */
  public override suspend fun deleteById(id: Long): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteById.acquire()
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, id)
      try {
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        // Released in the outer finally so the shared statement is handed back even when the
        // delete fails.
        __preparedStmtOfDeleteById.release(_stmt)
      }
    }
  })

  public override suspend fun queryPage(offset: Int, limit: Int): List<FileRecord> {
    // LIMIT is bound first and OFFSET second, matching placeholder order: offset 40 with limit 20
    // returns the 41st to 60th most recently deleted rows.
    val _sql: String = "SELECT * FROM protect_file ORDER BY delete_time DESC LIMIT ? OFFSET ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 2)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, limit.toLong())
    _argIndex = 2
    _statement.bindLong(_argIndex, offset.toLong())
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal,
        object : Callable<List<FileRecord>> {
      public override fun call(): List<FileRecord> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // Column positions are looked up once per query; a missing column throws before any row
          // is read.
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfOriginalPath: Int = getColumnIndexOrThrow(_cursor, "original_path")
          val _cursorIndexOfProtectPath: Int = getColumnIndexOrThrow(_cursor, "protect_path")
          val _cursorIndexOfMimeType: Int = getColumnIndexOrThrow(_cursor, "mime_type")
          val _cursorIndexOfMediaType: Int = getColumnIndexOrThrow(_cursor, "file_type")
          val _cursorIndexOfFileName: Int = getColumnIndexOrThrow(_cursor, "file_name")
          val _cursorIndexOfSize: Int = getColumnIndexOrThrow(_cursor, "size")
          val _cursorIndexOfDeleteTime: Int = getColumnIndexOrThrow(_cursor, "delete_time")
          val _cursorIndexOfIsRecovered: Int = getColumnIndexOrThrow(_cursor, "file_isRecovered")
          // Sized to the row count up front; an empty page yields an empty list, not null.
          val _result: MutableList<FileRecord> = ArrayList<FileRecord>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: FileRecord
            val _tmpId: Long = _cursor.getLong(_cursorIndexOfId)
            val _tmpOriginalPath: String? = if (_cursor.isNull(_cursorIndexOfOriginalPath)) null
                else _cursor.getString(_cursorIndexOfOriginalPath)
            val _tmpProtectPath: String? = if (_cursor.isNull(_cursorIndexOfProtectPath)) null
                else _cursor.getString(_cursorIndexOfProtectPath)
            val _tmpMimeType: String? = if (_cursor.isNull(_cursorIndexOfMimeType)) null
                else _cursor.getString(_cursorIndexOfMimeType)
            val _tmpMediaType: Int = _cursor.getInt(_cursorIndexOfMediaType)
            val _tmpFileName: String? = if (_cursor.isNull(_cursorIndexOfFileName)) null
                else _cursor.getString(_cursorIndexOfFileName)
            val _tmpSize: Long = _cursor.getLong(_cursorIndexOfSize)
            val _tmpDeleteTime: Long = _cursor.getLong(_cursorIndexOfDeleteTime)
            val _tmpIsRecovered: Boolean
            val _tmp: Int = _cursor.getInt(_cursorIndexOfIsRecovered)
            _tmpIsRecovered = _tmp != 0
            _item = FileRecord(_tmpId, _tmpOriginalPath, _tmpProtectPath, _tmpMimeType,
                _tmpMediaType, _tmpFileName, _tmpSize, _tmpDeleteTime, _tmpIsRecovered)
            _result.add(_item)
          }
          return _result
        } finally {
          // The cursor and the pooled query are released even if mapping a row throws.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  public companion object {
    /**
     * No type converters are needed, since every column maps to a number, boolean or string.
     */
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}

/*
 * Room database backed by a single table, protect_file. createOpenHelper wraps a RoomOpenHelper
 * delegate in the configured factory's helper. The delegate creates, drops and validates the
 * schema and forwards create, open and destructive-migration events to the registered callbacks.
 * The DAO is built lazily on the first getMediaDao call and is then reused. clearAllTables empties
 * the table in a transaction, then checkpoints and vacuums the file, and the invalidation tracker
 * watches only protect_file.
 */
package com.tellalor.restore.room

import android.content.Context
import androidx.annotation.NonNull
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.data.MediaDao
import app.data.ProtectFileDaoImpl
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap

class MediaRestoreDatabase_Impl : MediaRestoreDatabase() {

  /**
   * The lazy delegate builds the DAO once, on first access, and returns that same instance
   * afterwards.
   */
  private val protectFileDao: Lazy<MediaDao> = lazy { ProtectFileDaoImpl(this@MediaRestoreDatabase_Impl)
  }

  public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // Schema version 1 is given here, and the expected and legacy identity hashes follow the
    // delegate further down.
    val openHelper = RoomOpenHelper(config,
      object : RoomOpenHelper.Delegate(1) {
    public override fun createAllTables(db: SupportSQLiteDatabase): Unit {
      db.execSQL("CREATE TABLE IF NOT EXISTS `protect_file` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `original_path` TEXT, `protect_path` TEXT, `mime_type` TEXT, `file_type` INTEGER NOT NULL, `file_name` TEXT, `size` INTEGER NOT NULL, `delete_time` INTEGER NOT NULL, `file_isRecovered` INTEGER NOT NULL)")
      db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
      // The row with id 42 stores the schema identity hash, which must equal the first hash passed
      // to RoomOpenHelper below, so change both together.
      db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '028749b157a3f0b09b4f63cb32d5ac62')")
    }

    // Runs on destructive migration, where the table is dropped first and callbacks are notified
    // afterwards.
    public override fun dropAllTables(db: SupportSQLiteDatabase): Unit {
      db.execSQL("DROP TABLE IF EXISTS `protect_file`")
      val _callbacks = this@MediaRestoreDatabase_Impl.mCallbacks
      if (_callbacks != null) {
        val _size = _callbacks.size
        for (_i in 0 until _size) {
          _callbacks[_i].onDestructiveMigration(db)
        }
      }
    }

    // Called only when the database file is first created, after createAllTables.
    public override fun onCreate(db: SupportSQLiteDatabase): Unit {
      val _callbacks = this@MediaRestoreDatabase_Impl.mCallbacks
      if (_callbacks != null) {
        val _size = _callbacks.size
        for (_i in 0 until _size) {
          _callbacks[_i].onCreate(db)
        }
      }
    }

    public override fun onOpen(db: SupportSQLiteDatabase): Unit {
      // The database is stored before internalInitInvalidationTracker(db) and the callbacks run, so they see an opened instance.
      this@MediaRestoreDatabase_Impl.mDatabase = db
      this@MediaRestoreDatabase_Impl.internalInitInvalidationTracker(db)
      val _callbacks = this@MediaRestoreDatabase_Impl.mCallbacks
      if (_callbacks != null) {
        val _size = _callbacks.size
        for (_i in 0 until _size) {
          _callbacks[_i].onOpen(db)
        }
      }
    }

    public override fun onPostMigrate(db: SupportSQLiteDatabase): Unit {
    }

    public override fun onPreMigrate(db: SupportSQLiteDatabase): Unit {
      // Room's FTS sync triggers are dropped before any migration runs, although this schema
      // declares no FTS table.
      dropFtsSyncTriggers(db)
    }

    // Compares the column layout expected for protect_file with what TableInfo.read finds in the
    // open database, and returns false with both descriptions when they differ.
    public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
      // The capacity is 9 for the nine columns. In each Column, the third argument is notNull and
      // the fourth is the primary key position, so id is (true, 1) and nullable TEXT columns are
      // (false, 0).
      val _columnsProtectFile: HashMap<String, TableInfo.Column> = HashMap(9)
      _columnsProtectFile.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
      _columnsProtectFile.put("original_path", TableInfo.Column("original_path", "TEXT", false, 0, null,
          1))
      _columnsProtectFile.put("protect_path", TableInfo.Column("protect_path", "TEXT", false, 0, null,
          1))
      _columnsProtectFile.put("mime_type", TableInfo.Column("mime_type", "TEXT", false, 0, null,
          1))
      _columnsProtectFile.put("file_type", TableInfo.Column("file_type", "INTEGER", true, 0, null,
          1))
      _columnsProtectFile.put("file_name", TableInfo.Column("file_name", "TEXT", false, 0, null,
          1))
      _columnsProtectFile.put("size", TableInfo.Column("size", "INTEGER", true, 0, null,
          1))
      _columnsProtectFile.put("delete_time", TableInfo.Column("delete_time", "INTEGER", true, 0, null,
          1))
      _columnsProtectFile.put("file_isRecovered", TableInfo.Column("file_isRecovered", "INTEGER", true, 0, null,
          1))
      // The two empty sets mean that no foreign keys and no indices are expected.
      val _infoProtectFile: TableInfo = TableInfo("protect_file", _columnsProtectFile, HashSet(0),
          HashSet(0))
      val _existingProtectFile: TableInfo = TableInfo.read(db, "protect_file")
      // Any difference in column name, type, nullability or key position fails validation here.
      if (!_infoProtectFile.equals(_existingProtectFile)) {
        return RoomOpenHelper.ValidationResult(false, "protect_file(com.tellalor.restore.room.entity.ProtectFileEntity).\n" +
                " Expected:\n" + _infoProtectFile + "\n" + " Found:\n" + _existingProtectFile)
      }
      return RoomOpenHelper.ValidationResult(true, null)
    }
  }, "028749b157a3f0b09b4f63cb32d5ac62", "d2404c0189b55466711b49389beccf39")
    val context: Context = config.context
    // The open helper is registered as the callback. The false flag keeps the file in the normal
    // database directory rather than the no-backup one.
    val helperConfig = SupportSQLiteOpenHelper.Configuration(context, config.name, openHelper, false)
    return config.sqliteOpenHelperFactory.create(helperConfig)
  }

  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap(0)
    // No shadow tables or views exist, so only protect_file changes notify observers.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "protect_file")
  }

  /**
   * Must not run on the main thread, because the delete and the later VACUUM perform blocking I/O.
   */
  public override fun clearAllTables() {
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      super.beginTransaction()
      _db.execSQL("DELETE FROM `protect_file`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      // After the transaction ends, a full WAL checkpoint writes the deletions into the main file.
      // VACUUM then runs only when no outer transaction is still open, since SQLite refuses VACUUM
      // inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Every call returns the single lazily built DAO.
   */
  public override fun getMediaDao(): MediaDao = protectFileDao.value

  /**
   * No auto-migrations are defined, so the specs map is ignored.
   */
  public override fun getAutoMigrations(@NonNull autoMigrationSpecsMap:
      Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> = emptyList()

  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()

  public override
      /**
       * MediaDao is listed with an empty list, so it requires no type converters.
       */
      fun getRequiredTypeConverters(): Map<Class<out Any?>, List<Class<out Any?>>> {
    val _typeConvertersMap: HashMap<Class<out Any?>, List<Class<out Any?>>> = HashMap()
    _typeConvertersMap.put(MediaDao::class.java, emptyList<Class<out Any?>>())
    return _typeConvertersMap
  }
}

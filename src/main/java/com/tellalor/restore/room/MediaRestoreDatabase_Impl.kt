package com.tellalor.restore.room

import android.content.Context
import androidx.annotation.NonNull
import e2.f_2
import e2.l_2
import e2.y_2
import ei.MediaDao
import ei.ProtectFileDaoImpl
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap

class MediaRestoreDatabase_Impl : MediaRestoreDatabase() {

  private val protectFileDao: Lazy<MediaDao> = lazy { ProtectFileDaoImpl(this@MediaRestoreDatabase_Impl)
  }

  public override fun e(config: f_2): i2.c_2 {
    val openHelper = y_2(config,
      object : y_2.a_2(1) {
    public override fun a(db: j2.c_2): Unit {
      db.C("CREATE TABLE IF NOT EXISTS `protect_file` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `original_path` TEXT, `protect_path` TEXT, `mime_type` TEXT, `file_type` INTEGER NOT NULL, `file_name` TEXT, `size` INTEGER NOT NULL, `delete_time` INTEGER NOT NULL, `file_isRecovered` INTEGER NOT NULL)")
      db.C("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
      // This identity hash must match the one passed to the open helper below; a schema change
      // needs both updated together.
      db.C("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '028749b157a3f0b09b4f63cb32d5ac62')")
    }

    public override fun b(db: j2.c_2): Unit {
      // Dropping protect_file discards all stored rows before the table is recreated.
      db.C("DROP TABLE IF EXISTS `protect_file`")
      val _callbacks: List<*>? = this@MediaRestoreDatabase_Impl.g
      if (_callbacks != null) {
        val _size = _callbacks.size
        for (_i in 0 until _size) {
          // every registered callback must be non-null
          _callbacks[_i]!!
        }
      }
    }

    public override fun c(db: j2.c_2): Unit {
      val _callbacks: List<*>? = this@MediaRestoreDatabase_Impl.g
      if (_callbacks != null) {
        val _size = _callbacks.size
        for (_i in 0 until _size) {
          // every registered callback must be non-null
          _callbacks[_i]!!
        }
      }
    }

    public override fun d(db: j2.c_2): Unit {
      // The database is stored before l(db) and the callbacks run, so they see an opened instance.
      this@MediaRestoreDatabase_Impl.a = db
      this@MediaRestoreDatabase_Impl.l(db)
      val _callbacks = this@MediaRestoreDatabase_Impl.g
      if (_callbacks != null) {
        val _size = _callbacks.size
        for (_i in 0 until _size) {
          // Registered callbacks are notified in list order after the database is opened.
          _callbacks[_i].a(db)
        }
      }
    }

    public override fun e(): Unit {
    }

    public override fun f(db: j2.c_2): Unit {
      c4.b_2.x(db)
    }

    // The expected columns must mirror the CREATE TABLE statement exactly, or the check fails with
    // an Expected/Found message.
    public override fun g(db: j2.c_2): y_2.b_2 {
      val _columnsProtectFile: HashMap<String, g2.a_2.a_3> = HashMap(9)
      // Only id carries primary key position 1; all other columns pass 0.
      _columnsProtectFile.put("id", g2.a_2.a_3(1, "id", "INTEGER", null, true, 1))
      _columnsProtectFile.put("original_path", g2.a_2.a_3(0, "original_path", "TEXT", null, false,
          1))
      _columnsProtectFile.put("protect_path", g2.a_2.a_3(0, "protect_path", "TEXT", null, false,
          1))
      _columnsProtectFile.put("mime_type", g2.a_2.a_3(0, "mime_type", "TEXT", null, false,
          1))
      _columnsProtectFile.put("file_type", g2.a_2.a_3(0, "file_type", "INTEGER", null, true,
          1))
      _columnsProtectFile.put("file_name", g2.a_2.a_3(0, "file_name", "TEXT", null, false,
          1))
      _columnsProtectFile.put("size", g2.a_2.a_3(0, "size", "INTEGER", null, true,
          1))
      _columnsProtectFile.put("delete_time", g2.a_2.a_3(0, "delete_time", "INTEGER", null, true,
          1))
      _columnsProtectFile.put("file_isRecovered", g2.a_2.a_3(0, "file_isRecovered", "INTEGER", null,
          true, 1))
      val _infoProtectFile: g2.a_2 = g2.a_2("protect_file", _columnsProtectFile, HashSet(0),
          HashSet(0))
      val _existingProtectFile: g2.a_2 = g2.a_2.a(db, "protect_file")
      // Any difference between the declared and the existing table makes validation return false
      // instead of opening with a mismatched schema.
      if (!_infoProtectFile.equals(_existingProtectFile)) {
        return y_2.b_2(false, "protect_file(com.tellalor.restore.room.entity.ProtectFileEntity).\n" +
                " Expected:\n" + _infoProtectFile + "\n" + " Found:\n" + _existingProtectFile)
      }
      return y_2.b_2(true, null)
    }
  }, "028749b157a3f0b09b4f63cb32d5ac62", "d2404c0189b55466711b49389beccf39")
    val context: Context = config.a
    // The final false flag is passed straight through to the helper configuration.
    val helperConfig = i2.c_2.b_2(context, config.b, openHelper, false)
    return config.c.b(helperConfig)
  }

  public override fun d(): l_2 {
    val _shadowTablesMap: HashMap<String, String> = HashMap(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap(0)
    // protect_file is the only table tracked, with no shadow tables or views.
    return l_2(this, _shadowTablesMap, _viewTables, "protect_file")
  }

  public override fun getMediaDao(): MediaDao = protectFileDao.value

  /**
   * No automatic migrations are supplied for any spec.
   */
  public override fun f(@NonNull autoMigrationSpecsMap:
      LinkedHashMap<Class<out Any?>, Any?>): List<f2.a_2> = emptyList()

  public override fun h(): Set<Class<Any>> = HashSet<Class<Any>>()

  public override
      fun i(): Map<Class<out Any?>, List<Class<out Any?>>> {
    val _typeConvertersMap: HashMap<Class<out Any?>, List<Class<out Any?>>> = HashMap()
    // MediaDao is registered with an empty converter list, so it uses no type converters.
    _typeConvertersMap.put(MediaDao::class.java, emptyList<Class<out Any?>>())
    return _typeConvertersMap
  }
}

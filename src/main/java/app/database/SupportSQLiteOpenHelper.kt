/*
 * Declares the contract for opening a SQLite database. A Factory builds a helper from a
 * Configuration, which carries the context, an optional name, an optional Callback and a flag for
 * the no-backup directory. The helper then hands out a writable database and reports its name. The
 * Callback holds the target version and the hooks for configure, create, upgrade, downgrade and
 * open, and each hook receives a DatabaseWrapper.
 */
package app.database

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.os.Build
import androidx.annotation.RequiresApi
import app.sqlite.DatabaseWrapper
import java.io.Closeable
import java.io.File

interface SupportSQLiteOpenHelper : Closeable {
    override fun close()

    val writableDatabase: SupportSQLiteDatabase

    val databaseName: String?

    /**
     * 启用或禁用预写日志（WAL）。
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    fun setWriteAheadLoggingEnabled(enabled: Boolean)

    class Configuration(
        /**
         * Android上下文
         */
        val context: Context,
        /**
         * 数据库的名称
         */
        val name: String?,
        /**
         * 数据库版本编号和回调处理程序。
         */
        val callback: Callback?,
        val useNoBackupDirectory: Boolean
    ) {
        // This is not a constructor parameter, so every Configuration reports false.
        val allowDataLoss: Boolean = false
    }

    /**
     * 用于实例化[SupportSQLiteOpenHelper]的工厂。
     */
    interface Factory {
        /**
         * 创建[SupportSQLiteOpenHelper]的新实例。
         */
        fun create(configuration: Configuration): SupportSQLiteOpenHelper
    }

    /**
     * 管理数据库创建和版本管理的回调类。
     */
    abstract class Callback(val version: Int) {
        /**
         * onConfigure 数据库回调
         */
        abstract fun onConfigure(db: DatabaseWrapper)

        /**
         * onCreate 数据库回调
         */
        abstract fun onCreate(db: DatabaseWrapper)

        /**
         * onUpgrade 数据库回调
         */
        abstract fun onUpgrade(db: DatabaseWrapper, oldVersion: Int, newVersion: Int)

        abstract fun onOpen(db: DatabaseWrapper)

        /**
         * onDowngrade 数据库回调
         */
        abstract fun onDowngrade(db: DatabaseWrapper, oldVersion: Int, newVersion: Int)

        companion object {
            /**
             * 删除数据库文件；内存数据库或空路径时不做任何操作。
             */
            @JvmStatic
            fun deleteDatabase(path: String) {
                // In-memory names, matched ignoring case (for example ":MEMORY:"), have no file
                // and return early.
                if (path.equals(":memory:", ignoreCase = true)) {
                    return
                }
                // A path that is empty once spaces and control characters are trimmed, such as "
                // ", also returns early.
                if (path.trim { it <= ' ' }.isEmpty()) {
                    return
                }

                // Any exception from the platform delete is swallowed, so a failed delete never
                // reaches the caller.
                try {
                    SQLiteDatabase.deleteDatabase(File(path))
                } catch (ex: Exception) {
                    // 删除失败时忽略
                }
            }
        }
    }

}

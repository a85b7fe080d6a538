/*
 * Declares the database handle used through the Support* wrappers: compiling statements, running
 * raw SQL, running queries that return a Cursor, and the begin, mark-successful and end calls for
 * transactions.
 */
package app.database

import android.database.Cursor
import android.database.SQLException
import android.os.Build
import android.os.CancellationSignal
import androidx.annotation.RequiresApi
import java.io.Closeable

interface SupportSQLiteDatabase : Closeable {
    /**
     * Declared only for Android 4.1 (API 16) and later.
     */
    @get:RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    val isWriteAheadLoggingEnabled: Boolean

    fun compileStatement(sql: String): SupportSQLiteStatement

    fun inTransaction(): Boolean

    fun isOpen(): Boolean

    @Throws(SQLException::class)
    fun execSQL(sql: String)

    fun release()

    fun beginTransaction()

    fun setTransactionSuccessful()

    fun endTransaction()

    /**
     * This overload takes an optional CancellationSignal and, like the property above, is declared
     * only for API 16 and later.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    fun query(query: SupportSQLiteQuery, cancellationSignal: CancellationSignal?): Cursor

    fun query(query: SupportSQLiteQuery): Cursor
}

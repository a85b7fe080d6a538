package app.database

import java.io.Closeable

/**
 * Parameters are bound by index. bindDouble takes the value before the index, the reverse of the
 * other bind methods, so check argument order at each call site.
 */
interface SupportSQLiteProgram : Closeable {
    /** Bind a null value to this statement.
     * @param index The index of the parameter to bind null to
     */
    fun bindNull(index: Int)

    /** Bind a long value to this statement.
     * @param index The index of the parameter to bind
     * @param value The value to bind
     */
    fun bindLong(index: Int, value: Long)

    /** Bind a double value to this statement.
     * @param value The value to bind
     * @param index The index of the parameter to bind
     */
    fun bindDouble(value: Double, index: Int)

    /** Bind a String value to this statement.
     * @param index The index of the parameter to bind
     * @param value The value to bind, must not be null
     */
    fun bindString(index: Int, value: String)

    /** Bind a byte array value to this statement.
     * @param index The index of the parameter to bind
     * @param value The value to bind, must not be null
     */
    fun bindBlob(index: Int, value: ByteArray)
}

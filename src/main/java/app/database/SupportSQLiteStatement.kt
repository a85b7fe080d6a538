package app.database

/**
 * Adds execution to the inherited binding methods. executeInsert returns the new row ID, and
 * executeUpdateDelete returns an Int.
 */
interface SupportSQLiteStatement : SupportSQLiteProgram {
    /**
     * Execute this SQL statement, if it is not a query.
     */
    fun executeUpdateDelete(): Int

    /**
     * Execute this SQL statement and return the ID of the row inserted due to this call.
     * The SQL statement should be an INSERT for this to be a useful call.
     */
    fun executeInsert(): Long
}

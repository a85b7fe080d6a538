/*
 * Wraps a fixed SQL string as a query with no arguments, so bindTo binds nothing.
 */
package app.database

class SimpleSQLiteQuery(override val sql: String) : SupportSQLiteQuery {

    override fun bindTo(statement: SupportSQLiteProgram) {}
}

package app.database

/** Stands in for androidx.sqlite's SupportSQLiteQuery, in the app/database copy of its interfaces. */
interface SupportSQLiteQuery {
    val sql: String

    fun bindTo(statement: SupportSQLiteProgram)
}

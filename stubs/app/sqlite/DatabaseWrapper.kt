package app.sqlite

/** The database the open-helper callbacks get: androidx.sqlite's SupportSQLiteDatabase, as copied in app/database. */
typealias DatabaseWrapper = app.database.SupportSQLiteDatabase

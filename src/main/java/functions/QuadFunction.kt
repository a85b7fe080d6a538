/*
 * Four-parameter function type whose query returns an SQLiteCursor from untyped arguments.
 */
package functions

import android.database.sqlite.SQLiteCursor

interface QuadFunction<in P1, in P2, in P3, in P4, out R> : Function<R> {
    fun query(p1: Any?, p2: Any?, p3: Any?, p4: Any?): SQLiteCursor
}

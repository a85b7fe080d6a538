/*
 * Deletes events older than a cutoff timestamp. Before deleting, it reports how many were dropped
 * per transport as too old. It runs as a database function, and its result is the deleted row
 * count.
 */
package app.core;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import metrics.DroppedLog;

public final class OldEventPurger implements FileSizeUtil.Function {

    public final FileSizeUtil store;

    public final long maxTimestamp;

    public OldEventPurger(FileSizeUtil v8EventStore, long maxTimestamp) {
        this.store = v8EventStore;
        this.maxTimestamp = maxTimestamp;
    }

    @Override // persistence.FileSizeUtil.Function
    public Object apply(Object obj) {
        SQLiteDatabase database = (SQLiteDatabase) obj;
        FileSizeUtil v8EventStore = this.store;
        v8EventStore.getClass();
        // The same argument array feeds both the count and the delete, so both use the same strict
        // "earlier than" cutoff.
        String[] args = {String.valueOf(this.maxTimestamp)};
        Cursor cursor = database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", args);
        try {
            // Report every expired event per transport before deleting them
            while (cursor.moveToNext()) {
                // Column 0 is the count and column 1 the transport name, with one report per
                // transport group.
                v8EventStore.recordDropped(cursor.getInt(0), DroppedLog.Reason.MESSAGE_TOO_OLD, cursor.getString(1));
            }
        } finally {
            cursor.close();
        }
        // Returns the number of rows removed as a boxed Integer.
        return database.delete("events", "timestamp_ms < ?", args);
    }
}

/*
 * Answers whether at least one stored event belongs to a given event context, as a database
 * function that receives a SQLiteDatabase and returns a Boolean. The store and context are held as
 * plain Objects and cast on each call. The listener-event side only casts its argument to
 * AnalyticsListener.
 */
package app.core;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import runtime.EventContext;
import com.google.android.exoplayer2.util.ListenerSet;

public final class ContextEventChecker implements FileSizeUtil.Function, ListenerSet.Event {

    public final Object store;

    public final Object eventContext;

    public ContextEventChecker(Object store, Object eventContext) {
        this.store = store;
        this.eventContext = eventContext;
    }

    @Override // persistence.FileSizeUtil.Function
    public Object apply(Object obj) {
        FileSizeUtil v8EventStore = (FileSizeUtil) this.store;
        EventContext v8Context = (EventContext) this.eventContext;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        v8EventStore.getClass();
        // A context with no stored id cannot own events, so false is returned without querying the
        // events table.
        Long contextId = FileSizeUtil.getContextId(database, v8Context);
        Boolean hasEvents;
        if (contextId == null) {
            hasEvents = Boolean.FALSE;
        } else {
            // The query runs on the store's own database rather than the one passed in, and LIMIT
            // 1 means moveToNext is true exactly when one or more matching rows exist.
            Cursor cursor = v8EventStore.getDatabase().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{contextId.toString()});
            try {
                hasEvents = cursor.moveToNext();
            } finally {
                cursor.close();
            }
        }
        return hasEvents;
    }

    @Override // util.ListenerRegistry.Event
    public void invoke(Object obj) {
        ((AnalyticsListener) obj).getClass();
    }
}

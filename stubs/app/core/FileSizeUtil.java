/*
 * Keeps dropped counts in an in-memory map and loads events without their metadata, unlike
 * datatransport's SQLiteEventStore, which writes dropped counts to its database and attaches
 * metadata to loaded events.
 */
package app.core;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import metrics.DroppedLog;
import runtime.EventContext;
import runtime.EventRecord;

/**
 * Stands in for Google datatransport's SQLiteEventStore (R8-renamed FileSizeUtil), with the members
 * app/core calls: tables transport_contexts(_id, backend_name, priority), events(_id, context_id,
 * transport_name, timestamp_ms, payload) and event_metadata(event_id, name, value).
 */
public class FileSizeUtil {
    public interface Function {
        Object apply(Object obj);
    }

    public static final class Metadata {
        public final String name;
        public final String value;

        public Metadata(String name, String value) {
            this.name = name;
            this.value = value;
        }
    }

    public final SQLiteDatabase database;
    public final StoreConfig config;
    /** Dropped-event counts by reason and log source. */
    public final Map<String, Integer> dropped = new HashMap<>();

    public FileSizeUtil(SQLiteDatabase database, StoreConfig config) {
        this.database = database;
        this.config = config;
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    /**
     * Matches only backend name and priority ordinal, unlike the library, which also matches the
     * context's extras.
     */
    public static Long getContextId(SQLiteDatabase db, EventContext context) {
        Cursor cursor = db.rawQuery("SELECT _id FROM transport_contexts WHERE backend_name = ? AND priority = ?",
                new String[]{context.getBackendName(), String.valueOf(context.getPriority().ordinal())});
        try {
            return cursor.moveToNext() ? cursor.getLong(0) : null;
        } finally {
            cursor.close();
        }
    }

    public ArrayList loadEvents(SQLiteDatabase db, EventContext context, int limit) {
        ArrayList<PersistedEvent> events = new ArrayList<>();
        Long contextId = getContextId(db, context);
        if (contextId == null) {
            return events;
        }
        Cursor cursor = db.rawQuery("SELECT _id, transport_name, payload FROM events WHERE context_id = ? ORDER BY _id LIMIT ?",
                new String[]{contextId.toString(), String.valueOf(limit)});
        try {
            while (cursor.moveToNext()) {
                events.add(new StoredEvent(cursor.getLong(0), context, new EventRecord(cursor.getString(1), cursor.getString(2))));
            }
        } finally {
            cursor.close();
        }
        return events;
    }

    public static Object tryWithCursor(Cursor cursor, Function function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    public void recordDropped(int count, DroppedLog.Reason reason, String logSource) {
        String key = reason + ":" + logSource;
        Integer before = dropped.get(key);
        dropped.put(key, (before == null ? 0 : before) + count);
    }
}

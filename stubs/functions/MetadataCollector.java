package functions;

import android.database.Cursor;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import app.core.FileSizeUtil;

/**
 * Stands in for the datatransport SQLiteEventStore lambda that reads event_metadata rows
 * (event_id, name, value) into a map of event id to its metadata set.
 */
public final class MetadataCollector implements FileSizeUtil.Function {
    private final HashMap map;

    public MetadataCollector(HashMap map) {
        this.map = map;
    }

    @Override
    public Object apply(Object obj) {
        Cursor cursor = (Cursor) obj;
        while (cursor.moveToNext()) {
            long eventId = cursor.getLong(0);
            Set<FileSizeUtil.Metadata> set = (Set<FileSizeUtil.Metadata>) map.get(eventId);
            if (set == null) {
                set = new HashSet<>();
                map.put(eventId, set);
            }
            set.add(new FileSizeUtil.Metadata(cursor.getString(1), cursor.getString(2)));
        }
        return null;
    }
}

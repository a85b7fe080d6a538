/*
 * Loads a batch of persisted events for one context inside a database transaction and attaches
 * their stored metadata. It reads the context's own priority first, then tops up the batch from
 * the same backend at other priorities. It then fetches metadata for all loaded ids in one query
 * and rebuilds each event that has some. The batch limit comes from the store's config.
 */
package app.core;

import android.database.sqlite.SQLiteDatabase;

import functions.MetadataCollector;
import runtime.EventContext;
import runtime.EventContextValue;
import runtime.EventRecord;
import v8.Priority;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.ListIterator;
import java.util.Set;

public final class EventLoader implements FileSizeUtil.Function {

    public final FileSizeUtil store;

    public final EventContext eventContext;

    public EventLoader(FileSizeUtil v8EventStore, EventContext v8Context) {
        this.store = v8EventStore;
        this.eventContext = v8Context;
    }

    @Override // persistence.FileSizeUtil.Function
    public Object apply(Object obj) {
        SQLiteDatabase database = (SQLiteDatabase) obj;
        FileSizeUtil v8EventStore = this.store;
        StoreConfig config = v8EventStore.config;
        // The first load uses the whole batch allowance for the requested priority.
        int batchSize = config.getLoadBatchSize();
        EventContext v8Context = this.eventContext;
        ArrayList events = v8EventStore.loadEvents(database, v8Context, batchSize);
        // Fill the remaining batch with events of the same backend at other priorities
        for (Priority priority : Priority.values()) {
            if (priority != v8Context.getPriority()) {
                // With a batch size of 50 and 30 events already loaded, the next priority may add
                // at most 20. Once the count reaches 50, the loop stops early.
                int remaining = config.getLoadBatchSize() - events.size();
                if (remaining <= 0) {
                    break;
                }
                EventContextValue.Builder builder = EventContext.builder();
                builder.setBackendName(v8Context.getBackendName());
                builder.setPriority(priority);
                // Extras are copied from the original context so the top-up loads match the same
                // extras as well as the backend.
                builder.extras = v8Context.getExtras();
                events.addAll(v8EventStore.loadEvents(database, builder.build(), remaining));
            }
        }
        HashMap map = new HashMap();
        // Builds a literal id list such as "event_id IN (4,7,9)" from the events in load order.
        // Ids are longs, so no quoting is involved.
        StringBuilder sb = new StringBuilder("event_id IN (");
        for (int i = 0; i < events.size(); i++) {
            sb.append(((PersistedEvent) events.get(i)).getId());
            if (i < events.size() - 1) {
                sb.append(',');
            }
        }
        sb.append(')');
        // The collector fills the map with event id keys and a Set of name/value metadata for each
        // id. The cast below relies on that.
        FileSizeUtil.tryWithCursor(database.query("event_metadata", new String[]{"event_id", "name", "value"}, sb.toString(), null, null, null, null), new MetadataCollector(map));
        // Attach the stored metadata to each loaded event
        ListIterator iterator = events.listIterator();
        while (iterator.hasNext()) {
            PersistedEvent event = (PersistedEvent) iterator.next();
            if (map.containsKey(event.getId())) {
                EventRecord.Builder eventBuilder = event.getEvent().toBuilder();
                for (FileSizeUtil.Metadata metadata : (Set<FileSizeUtil.Metadata>) map.get(event.getId())) {
                    eventBuilder.addMetadata(metadata.name, metadata.value);
                }
                long id = event.getId();
                EventContext context = event.getContext();
                EventRecord record = eventBuilder.build();
                // Replacing through the iterator keeps the list order. Events without metadata
                // stay as the original objects.
                iterator.set(new StoredEvent(id, context, record));
            }
        }
        return events;
    }
}

/*
 * Runs the event-store tasks against an in-memory SQLite database built by store(). It holds three
 * transport contexts, four events and one metadata row. The loader and checker are applied to the
 * database the store owns. The purger is checked by its return count, its per-transport dropped
 * counters and the rows left. The bundle decoders are checked for the values they give when keys
 * are absent.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;

import java.util.List;

import metrics.DroppedLog;
import player.PlayableItem;
import runtime.EventContext;
import v8.Priority;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EventStoreTasksTest {

    private static FileSizeUtil store() {
        // A null path gives an in-memory database, so each test starts from the same rows and
        // nothing is left on disk.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT, priority INTEGER)");
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER, transport_name TEXT, timestamp_ms INTEGER, payload TEXT)");
        db.execSQL("CREATE TABLE event_metadata (event_id INTEGER, name TEXT, value TEXT)");
        db.execSQL("INSERT INTO transport_contexts VALUES (1, 'cct', 0), (2, 'cct', 1), (3, 'other', 0)");
        db.execSQL("INSERT INTO events VALUES (1, 1, 'a', 100, 'p1'), (2, 1, 'a', 200, 'p2'), (3, 2, 'b', 50, 'p3'), (4, 2, 'a', 300, 'p4')");
        db.execSQL("INSERT INTO event_metadata VALUES (3, 'k', 'v')");
        // The 3 passed to StoreConfig is the batch size the first test expects. Events 1 and 2 sit
        // on context 1, events 3 and 4 on context 2, and only event 3 has metadata.
        return new FileSizeUtil(db, new StoreConfig(3));
    }

    @Test
    public void batchIsToppedUpFromOtherPrioritiesWithMetadata() {
        FileSizeUtil store = store();
        EventContext context = new EventContext("cct", Priority.DEFAULT, null);
        List events = (List) new EventLoader(store, context).apply(store.database);
        assertEquals(3, events.size());
        PersistedEvent third = (PersistedEvent) events.get(2);
        assertEquals(3L, third.getId());
        // Event 3 is the only one with a metadata row, so reading "k" shows metadata was joined
        // onto an event drawn from the second cct context.
        assertEquals("v", third.getEvent().metadata.get("k"));

        assertTrue((Boolean) new ContextEventChecker(store, context).apply(store.database));
        // Backend "other" maps to context 3, which has no events, so the checker answers false.
        assertFalse((Boolean) new ContextEventChecker(store, new EventContext("other", Priority.DEFAULT, null)).apply(store.database));
        store.database.close();
    }

    @Test
    public void purgeCountsDroppedEventsPerTransportAndKeepsTheCutoff() {
        FileSizeUtil store = store();
        // Cutoff 200 drops the events at 100 (transport a) and 50 (transport b). The event at 200
        // and the one at 300 stay, so 2 are removed.
        assertEquals(2, new OldEventPurger(store, 200).apply(store.database));
        // Dropped counts are keyed by the reason and the transport name joined with a colon, one
        // entry per transport.
        assertEquals(Integer.valueOf(1), store.dropped.get(DroppedLog.Reason.MESSAGE_TOO_OLD + ":a"));
        assertEquals(Integer.valueOf(1), store.dropped.get(DroppedLog.Reason.MESSAGE_TOO_OLD + ":b"));
        // The single COUNT(*) value is read through SwitchingAdapter(0), which the test expects to
        // yield it as a Long.
        assertEquals(Long.valueOf(2), FileSizeUtil.tryWithCursor(store.database.rawQuery("SELECT COUNT(*) FROM events", null), new SwitchingAdapter(0)));
        store.database.close();
    }

    @Test
    public void bundleDecodersKeepDefaultsForAbsentKeys() {
        Bundle live = new Bundle();
        live.putLong(PlayableItem.LiveSettings.KEY_TARGET_OFFSET, 5000L);
        Bundle item = new Bundle();
        item.putString(PlayableItem.KEY_ID, "clip");
        item.putBundle(PlayableItem.KEY_LIVE_SETTINGS, live);
        // Only the id and the live target offset are set, so the checks below show what the
        // decoder gives for keys left out.
        PlayableItem decoded = (PlayableItem) new SwitchingAdapter(1).fromBundle(item);
        assertEquals("clip", decoded.mediaId);
        assertEquals(5000L, decoded.liveSettings.targetOffsetMs);
        // The absent max offset decodes to Long.MIN_VALUE + 1, not 0.
        assertEquals(-9223372036854775807L, decoded.liveSettings.maxOffsetMs);
        assertEquals(PlayableItem.ClippingSettings.UNSET, decoded.clipping);

        // An empty bundle decodes to a TrackGroups with an empty group list.
        assertEquals(0, ((player.TrackGroups) new DeviceTypeResolver(2).fromBundle(new Bundle())).groups.size());
        assertEquals("", new DeviceTypeResolver(0).extract(org.robolectric.RuntimeEnvironment.getApplication()));
    }
}

package app.store;

/** Stands in for datatransport's event store, as app.ui.ItemClickListener2 reads it (loadEvents). */
public interface EventStore {
    Object loadEvents();
}

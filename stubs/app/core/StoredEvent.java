package app.core;

import runtime.EventContext;
import runtime.EventRecord;

/** Stands in for datatransport's AutoValue_PersistedEvent. */
public final class StoredEvent extends PersistedEvent {
    private final long id;
    private final EventContext context;
    private final EventRecord event;

    /**
     * Takes null context or event, unlike AutoValue, which rejects nulls.
     */
    public StoredEvent(long id, EventContext context, EventRecord event) {
        this.id = id;
        this.context = context;
        this.event = event;
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public EventContext getContext() {
        return context;
    }

    @Override
    public EventRecord getEvent() {
        return event;
    }
}

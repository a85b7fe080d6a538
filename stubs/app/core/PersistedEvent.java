package app.core;

import runtime.EventContext;
import runtime.EventRecord;

/** Stands in for datatransport's PersistedEvent: a stored event with its row id and context. */
public abstract class PersistedEvent {
    public abstract long getId();

    public abstract EventContext getContext();

    public abstract EventRecord getEvent();
}

package app.jobs;

/** Stands in for datatransport's SynchronizationGuard, as app.clean.CallbackDispatcher names it. */
public final class Jobs {
    /** SynchronizationGuard.CriticalSection: work run under the store's lock. */
    public interface Block {
        Object execute();
    }
}

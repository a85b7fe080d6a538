package g9;

/** Stands in for datatransport's SynchronizationGuard (its CriticalSection), as app.ui.ItemClickListener names it. */
public interface SyncGuard {
    interface Section<T> {
        T execute();
    }
}

package app.sync;

/** Stands in for datatransport's SynchronizationGuard.CriticalSection, as app.ui.ItemClickListener2 names it. */
public interface SyncGuard {
    interface DialogListener {
        Object execute();
    }
}

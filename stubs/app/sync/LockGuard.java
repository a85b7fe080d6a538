package app.sync;

/** Stands in for datatransport's SynchronizationGuard.CriticalSection, as app.ui.MultiCallback names it. */
public interface LockGuard {
    interface Section {
        Object execute();
    }
}

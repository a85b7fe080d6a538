package app.scheduling;

import app.transport.DeliveryContext;

/** Stands in for datatransport's WorkInitializer: the store of active contexts and the scheduler it hands each to. */
public class ScheduleInitializer {
    public final Store store;
    public final Scheduler scheduler;

    public ScheduleInitializer(Store store, Scheduler scheduler) {
        this.store = store;
        this.scheduler = scheduler;
    }

    public interface Store {
        Iterable<DeliveryContext> activeContexts();
    }

    public interface Scheduler {
        void schedule(DeliveryContext context, int attemptNumber);
    }
}

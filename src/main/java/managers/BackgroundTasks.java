/*
 * A single instance, created when Holder.INSTANCE is first read, owns the shared TaskScheduler.
 */
package managers;

import scheduler.TaskScheduler;

/** The app's shared background scheduler. */
public final class BackgroundTasks {
    public final TaskScheduler scheduler = new TaskScheduler();

    public static final class Holder {
        public static final BackgroundTasks INSTANCE = new BackgroundTasks();
    }
}

/*
 * Queues each task on one background thread, so tasks run in the order they are scheduled and
 * never two at once. It returns a ResultHandle, which later gets null on success or the exception
 * the task threw.
 */
package scheduler;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import taskresults.ResultHandle;
import tasks.ActionTask;
import tasks.TaskResult;

/** Runs tasks one after another on a background thread. */
public class TaskScheduler {
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public TaskResult schedule(ActionTask<?> task) {
        ResultHandle handle = new ResultHandle();
        executor.execute(() -> {
            try {
                task.action.run();
                handle.setResult(null);
            } catch (Exception e) {
                handle.setResult(e);
            }
        });
        return handle;
    }
}

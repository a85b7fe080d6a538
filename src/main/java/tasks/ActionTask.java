package tasks;

/** An Action handed to the TaskScheduler. */
public class ActionTask<T> {
    /**
     * TaskScheduler reads only action; T adds no value.
     */
    public final Action<T> action;

    public ActionTask(Action<T> action) {
        this.action = action;
    }
}

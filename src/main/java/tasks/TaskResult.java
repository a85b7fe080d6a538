package tasks;

/** The pending result of a scheduled task. */
public interface TaskResult {
}

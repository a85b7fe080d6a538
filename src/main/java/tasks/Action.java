package tasks;

/** A piece of background work; T is the kind of value it works on. */
public interface Action<T> {
    /**
     * Any Exception thrown here goes to the error listeners.
     */
    void run() throws Exception;
}

package sync;

/** Stands in for datatransport's SynchronizationException (lock timeout). */
public class SynchronizationException extends RuntimeException {
    public SynchronizationException(String message, Throwable cause) {
        super(message, cause);
    }
}

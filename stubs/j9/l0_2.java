// Stands in for ExoPlayer's ExoTimeoutException (R8 name j9.l0): the operation that timed out.
package j9;

public final class l0_2 extends RuntimeException {
    public final int timeoutOperation;

    public l0_2(int timeoutOperation) {
        // The message is fixed here, while ExoPlayer's ExoTimeoutException words it by
        // timeoutOperation.
        super("Player timed out");
        this.timeoutOperation = timeoutOperation;
    }
}

package coroutine;

/** Stands in for kotlinx-coroutines' internal CompletedContinuation; resumeToken is its idempotentResume. */
public final class CompletedContinuation {
    public final Object result;
    public final Object resumeToken;

    public CompletedContinuation(Object result, Object resumeToken) {
        this.result = result;
        this.resumeToken = resumeToken;
    }
}

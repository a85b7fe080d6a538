package coroutine;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.coroutines.Continuation;

/**
 * Stands in for kotlinx-coroutines' internal CancellableContinuationImpl: its resume mode, delegate
 * and the decision/state slots utils/CommonUtils resets for reuse.
 */
public class CancellableContinuationImpl<T> {
    public static final AtomicIntegerFieldUpdater<CancellableContinuationImpl> DECISION =
            AtomicIntegerFieldUpdater.newUpdater(CancellableContinuationImpl.class, "decision");
    public static final AtomicReferenceFieldUpdater<CancellableContinuationImpl, Object> STATE =
            AtomicReferenceFieldUpdater.newUpdater(CancellableContinuationImpl.class, Object.class, "state");

    public final int resumeMode;
    public final Continuation<T> delegate;
    public volatile int decision = 536870911;
    public volatile Object state = States.ACTIVE;
    public boolean released;

    public CancellableContinuationImpl(int resumeMode, Continuation<T> delegate) {
        this.resumeMode = resumeMode;
        this.delegate = delegate;
    }

    /** Detaches a claimed continuation that cannot be reused. */
    public void release() {
        released = true;
    }
}

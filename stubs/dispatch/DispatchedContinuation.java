package dispatch;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.coroutines.Continuation;

/** Stands in for kotlinx-coroutines' internal DispatchedContinuation: its reusable-continuation slot. */
public abstract class DispatchedContinuation<T> implements Continuation<T> {
    public static final AtomicReferenceFieldUpdater<DispatchedContinuation, Object> REUSABLE_CONTINUATION =
            AtomicReferenceFieldUpdater.newUpdater(DispatchedContinuation.class, Object.class, "reusableCancellableContinuation");

    /**
     * Public here; kotlinx-coroutines keeps this slot private.
     */
    public volatile Object reusableCancellableContinuation;
}

/*
 * Turns a coroutine Continuation into a platform OutcomeReceiver, so a result resumes the
 * coroutine and an error is thrown into it. The class is itself the AtomicBoolean flag. The first
 * callback to flip it from false to true resumes the continuation, and every later callback
 * returns at once.
 */
package app.compat.bridge

import android.os.Build
import android.os.OutcomeReceiver
import androidx.annotation.RequiresApi
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

@RequiresApi(Build.VERSION_CODES.S)
class ContinuationOutcomeReceiver<R, E : Throwable>(
    private val continuation: Continuation<R>,
) : AtomicBoolean(), OutcomeReceiver<R, E> {

    override fun onResult(result: R) {
        // compareAndSet lets only the first onResult or onError through, even when calls race.
        if (!compareAndSet(false, true)) {
            return
        }
        continuation.resume(result)
    }

    override fun onError(error: E) {
        if (!compareAndSet(false, true)) {
            return
        }
        continuation.resumeWithException(error)
    }

    override fun toString(): String = "ContinuationOutcomeReceiver(outcomeReceived = ${get()})"
}

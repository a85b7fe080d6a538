/*
 * Checks that the OutcomeReceiver built from a coroutine Continuation resumes it once. The first
 * result wins, and a later error or result is dropped instead of resuming again; toString exposes
 * the received flag.
 */
package app.compat.bridge

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ContinuationOutcomeReceiverTest {

    @Test
    fun onlyTheFirstOutcomeResumes() {
        val results = mutableListOf<Result<String>>()
        // Every resume is recorded here, so a second entry would reveal a double resume.
        val continuation = Continuation<String>(EmptyCoroutineContext) { results.add(it) }
        val receiver = continuation.asOutcomeReceiver<String, Exception>()
        receiver.onResult("first")
        receiver.onError(IllegalStateException())
        receiver.onResult("second")
        assertEquals(listOf(Result.success("first")), results)
        assertEquals("ContinuationOutcomeReceiver(outcomeReceived = true)", receiver.toString())
    }
}

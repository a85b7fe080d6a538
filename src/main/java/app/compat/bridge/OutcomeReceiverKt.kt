/*
 * Inline shortcut that wraps a Continuation so it can be passed as an OutcomeReceiver.
 */
package app.compat.bridge

import android.os.Build
import androidx.annotation.RequiresApi
import kotlin.coroutines.Continuation

@RequiresApi(Build.VERSION_CODES.S)
inline fun <R, E : Throwable> Continuation<R>.asOutcomeReceiver(): ContinuationOutcomeReceiver<R, E> {
    return ContinuationOutcomeReceiver<R, E>(this)
}

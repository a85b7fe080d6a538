/*
 * Extension that forwards to Bundle's own putBinder member, which Kotlin calls in preference to
 * this extension.
 */
package app.compat.bridge

import android.os.Build
import android.os.Bundle
import android.os.IBinder
import androidx.annotation.RequiresApi

@Suppress("NOTHING_TO_INLINE")
@RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
inline fun Bundle.putBinder(key: String, value: IBinder?) {
    putBinder(key, value)
}

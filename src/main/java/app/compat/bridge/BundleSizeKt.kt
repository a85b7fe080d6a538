/*
 * Two inline extensions pass a Size or SizeF under a key to the Bundle member methods of the same
 * name, which need API 21.
 */
package app.compat.bridge

import android.os.Build
import android.os.Bundle
import android.util.Size
import android.util.SizeF
import androidx.annotation.RequiresApi

@Suppress("NOTHING_TO_INLINE")
@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
inline fun Bundle.putSize(key: String, value: Size?) {
    putSize(key, value)
}
@Suppress("NOTHING_TO_INLINE")
@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
inline fun Bundle.putSizeF(key: String, value: SizeF?) {
    putSizeF(key, value)
}

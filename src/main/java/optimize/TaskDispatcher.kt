package optimize

import android.content.Context
import launcher.SecurityLauncher

/** The Security tab's boost entry: starts the optimizer in the given mode. */
object TaskDispatcher {
    @JvmStatic
    fun dispatch(mode: Int, context: Context) = SecurityLauncher.start(mode, context)
}

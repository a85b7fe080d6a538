/*
 * Holds the Application and creates its ActivityManager on first access, then reuses it.
 */
package app.recover

import android.app.ActivityManager
import android.app.Application
import android.content.Context

class SystemServices(val application: Application) {

    val activityManager: ActivityManager by lazy {
        application.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    }
}

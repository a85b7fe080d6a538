/*
 * Kills the background processes of installed user apps through the shared ActivityManager. On
 * Android 8.0 and above it walks every installed package that declares services. Below that it
 * walks the running services. In both paths a package is spared if its name contains this app's
 * package name or its ApplicationInfo carries FLAG_SYSTEM or FLAG_UPDATED_SYSTEM_APP. A failed
 * package lookup is printed and the loop continues with the next entry.
 */
package app.recover

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build

class BackgroundProcessKiller(private val services: SystemServices) {

    /**
     * 结束后台应用
     */
    fun killInBackground() {
        val application = services.application
        val packageManager = application.packageManager
        val activityManager = services.activityManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // android 8.0 以上
            val flags = 21375
            // The numeric flag set is passed to getInstalledPackages unchanged.
            val packages = packageManager.getInstalledPackages(flags)
            for (packageInfo in packages) {
                try {
                    // A second lookup with flags 0 reads the app's flags; a package removed after
                    // listing throws NameNotFoundException, caught below.
                    val applicationInfo =
                        packageManager.getApplicationInfo(packageInfo.packageName, 0)
                    // Packages that declare no services are skipped before the user-app test.
                    if (packageInfo.services == null || packageInfo.services.isEmpty()) {
                        continue
                    }
                    // 不能杀死自己
                    if (!packageInfo.packageName.contains(application.packageName)) {
                        // 判断是否是用户应用
                        if ((applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) == 0
                            && (applicationInfo.flags and ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) == 0) {
                            // 用户应用直接杀死
                            activityManager.killBackgroundProcesses(applicationInfo.packageName)
                        }
                    }
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                }
            }
        } else {
            // Int.MAX_VALUE sets no cap on the list; one package can run several services, so
            // killBackgroundProcesses may be called for it more than once.
            val runningServices = activityManager.getRunningServices(Int.MAX_VALUE)
            for (runningService in runningServices) {
                // 判断是否是应用 （非系统应用）
                try {
                    // GET_ACTIVITIES is only used to confirm the package resolves; unlike the O
                    // branch, any Exception is caught here.
                    val packageInfo = packageManager.getPackageInfo(
                        runningService.service.packageName,
                        PackageManager.GET_ACTIVITIES
                    )
                    if (packageInfo != null) {
                        // The self check uses contains, so with this app named app.x, a package
                        // app.x.helper is also spared.
                        val applicationInfo =
                            packageManager.getApplicationInfo(packageInfo.packageName, 0)
                        // 不能杀死自己
                        if (!packageInfo.packageName.contains(application.packageName)) {
                            // 判断是否是用户应用
                            if ((applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) == 0
                                && (applicationInfo.flags and ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) == 0) {

                                // 用户应用直接杀死
                                activityManager.killBackgroundProcesses(applicationInfo.packageName)
                            }
                        }
                    }
                } catch (ignored: Exception) {
                    ignored.printStackTrace()
                }

            }
        }
    }
}

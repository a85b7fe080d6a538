package cj

/**
 * a is null when android.os.Build is absent or SDK_INT is not positive; only a known level below
 * 19 uses super.addSuppressed.
 */
open class JDK7PlatformImplementations : app.platform.PlatformImplementations() {
    class a_3 {
        companion object {
            @JvmField
            val a: Int? = runCatching {
                // Reflection, so a is null without android.os.Build instead of throwing.
                Class.forName("android.os.Build\$VERSION").getField("SDK_INT").get(null) as? Int
            }.getOrNull().let { version ->
                if (version != null && version > 0)
                    version
                else
                    null
            }
        }
    }
    
    final override fun addSuppressed(cause: Throwable, exception: Throwable) {
        // Throwable.addSuppressed exists on Android from API 19. Unknown levels use it directly.
        if(a_3.a?.takeIf { it < 19 } != null) {
            super.addSuppressed(cause, exception)
        } else {
            cause.addSuppressed(exception)
        }
    }
}

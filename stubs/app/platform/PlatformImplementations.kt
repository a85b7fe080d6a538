package app.platform

import app.random.AbstractRandom
import app.random.ThreadLocalRandom

/**
 * Stands in for kotlin-stdlib's internal PlatformImplementations (also seen as bj.a_2): the
 * platform hooks app/random and cj use. current is the JDK 7 flavour,
 * cj.JDK7PlatformImplementations.
 */
open class PlatformImplementations {
  /** Adds exception to cause's suppressed list where the platform has Throwable.addSuppressed. */
  open fun addSuppressed(cause: Throwable, exception: Throwable) {
    Throwable::class.java.methods.firstOrNull { it.name == "addSuppressed" }?.invoke(cause, exception)
  }

  open fun defaultRandom(): AbstractRandom = ThreadLocalRandom()

  companion object {
    @JvmField val current: PlatformImplementations = cj.JDK7PlatformImplementations()
  }
}

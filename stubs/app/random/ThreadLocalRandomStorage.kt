package app.random

import java.util.Random

/** Stands in for the per-thread java.util.Random holder inside kotlin-stdlib's FallbackThreadLocalRandom. */
class ThreadLocalRandomStorage : ThreadLocal<Random>() {
  override fun initialValue(): Random = Random()
}

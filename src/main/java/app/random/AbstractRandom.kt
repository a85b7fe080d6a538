/*
 * Draws bounded random longs from three raw generators that subclasses supply. Default is a
 * singleton that forwards every call to the platform generator. Serializing Default and reading it
 * back yields that same singleton.
 */
package app.random

import app.platform.PlatformImplementations
import java.io.Serializable

abstract class AbstractRandom {

    abstract fun nextBits(bitCount: Int): Int
    abstract fun nextInt2(): Int
    abstract fun nextLong2(): Long

    open fun nextLongRange(from: Long, until: Long): Long {
        // An empty range such as [5, 5) throws IllegalArgumentException.
        require(from < until) { "Random range is empty: [$from, $until)." }

        val n = until - from
        // n is positive unless until - from overflowed, which happens only for spans wider than
        // Long.MAX_VALUE.
        return if (n > 0) {
            val r = when {
                (n and -n) == n -> {
                    val nLow = n.toInt()
                    val nHigh = (n ushr 32).toInt()
                    when {
                        nLow != 0 -> nextBits(31 - nLow.countLeadingZeroBits()).toLong() and 0xFFFF_FFFFL
                        nHigh != 1 -> (nextBits(31 - nHigh.countLeadingZeroBits()).toLong() shl 32) + (nextInt2().toLong() and 0xFFFF_FFFFL)
                        else -> nextInt2().toLong() and 0xFFFF_FFFFL
                    }
                }

                else -> {
                    var v: Long
                    do {
                        // Shifting out the sign bit leaves a non-negative 63-bit value. A draw is
                        // rejected when it falls in the last, incomplete block of n; this is
                        // detected by bits - v + (n - 1) overflowing negative, and it keeps bits %
                        // n unbiased.
                        val bits = nextLong2() ushr 1
                        v = bits % n
                    } while (bits - v + (n - 1) < 0)
                    v
                }
            }
            from + r
        } else {
            // For an overflowed span, such as from = Long.MIN_VALUE and until = 1, full longs are
            // drawn until one lands in [from, until).
            var v: Long
            do {
                v = nextLong2()
            } while (v !in from until until)
            v
        }
    }

    companion object Default : AbstractRandom(), Serializable {
        /**
         * Fetched once and shared by every call made through Default.
         */
        private val Platform = PlatformImplementations.current.defaultRandom()

        /**
         * Serialization writes DefaultRandomSerialized instead, and its readResolve returns
         * Default, so reading back gives the existing singleton rather than a copy.
         */
        private fun writeReplace(): Any = DefaultRandomSerialized

        object DefaultRandomSerialized : Serializable {
            private const val serialVersionUID: Long = 0

            private fun readResolve(): Any = Default
        }

        override fun nextBits(bitCount: Int): Int = Platform.nextBits(bitCount)
        override fun nextInt2(): Int = Platform.nextInt2()
        override fun nextLong2(): Long = Platform.nextLong2()
        /**
         * The base range algorithm is overridden as well, so Default draws ranges wholly from the
         * platform generator.
         */
        override fun nextLongRange(from: Long, until: Long): Long = Platform.nextLongRange(from, until)
    }
}

/*
 * Maps the raw generator calls onto a java.util.Random that subclasses supply.
 */
package app.random

import java.util.Random

abstract class PlatformRandom : AbstractRandom() {
    abstract fun getRandom(): Random

    final override fun nextBits(bitCount: Int): Int {
        // The sign-shifted mask is all ones for positive bitCount and zero for bitCount 0. Without
        // it, ushr(32) would shift by 0 and return all 32 bits.
        return getRandom().nextInt().ushr(32 - bitCount) and (-bitCount).shr(31)
    }

    final override fun nextInt2(): Int = getRandom().nextInt()

    final override fun nextLong2(): Long = getRandom().nextLong()
}

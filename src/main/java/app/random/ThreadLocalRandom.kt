/*
 * Supplies PlatformRandom with a java.util.Random fetched from implStorage on every call.
 */
package app.random

import java.util.Random

class ThreadLocalRandom : PlatformRandom() {
    private val implStorage: ThreadLocalRandomStorage = ThreadLocalRandomStorage()

    override fun getRandom(): Random {
        return implStorage.get()
    }
}

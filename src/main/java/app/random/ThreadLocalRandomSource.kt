/*
 * Adapts ThreadLocalRandom to kotlin.random.Random by fetching the calling thread's generator on
 * every call, so one instance can be shared across threads.
 */
package app.random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom

/**
 * Implements thread-local random number generation.
 */
class ThreadLocalRandomSource : kotlin.random.Random() {
    val impl: Random
        get() = ThreadLocalRandom.current()

    // The upper bitCount bits of a random int (none for 0).
    override fun nextBits(bitCount: Int): Int = impl.nextInt().ushr(32 - bitCount) and (-bitCount shr 31)

    override fun nextDouble(until: Double): Double = ThreadLocalRandom.current().nextDouble(until)

    /**
     * ThreadLocalRandom throws IllegalArgumentException unless from is below until.
     */
    override fun nextInt(from: Int, until: Int): Int = ThreadLocalRandom.current().nextInt(from, until)

    override fun nextLong(until: Long): Long = ThreadLocalRandom.current().nextLong(until)

    override fun nextLong(from: Long, until: Long): Long = ThreadLocalRandom.current().nextLong(from, until)
}

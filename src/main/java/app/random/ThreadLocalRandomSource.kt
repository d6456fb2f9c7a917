/*
 * Fetches ThreadLocalRandom.current() on every call, so each calling thread draws from its own
 * generator.
 */
package app.random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom
import app.platform.RandomSource

/**
 * [RandomSource] backed by the calling thread's [ThreadLocalRandom].
 */
class ThreadLocalRandomSource : RandomSource() {
    /**
     * The returned Random belongs to the calling thread and should not be handed to another
     * thread.
     */
    override fun getRandom(): Random = ThreadLocalRandom.current()

    /**
     * until is exclusive and must exceed from, or an IllegalArgumentException is thrown.
     */
    override fun nextInt(from: Int, until: Int): Int = ThreadLocalRandom.current().nextInt(from, until)

    override fun nextLong(until: Long): Long = ThreadLocalRandom.current().nextLong(until)

    override fun nextLong(from: Long, until: Long): Long = ThreadLocalRandom.current().nextLong(from, until)

    override fun nextDouble(until: Double): Double = ThreadLocalRandom.current().nextDouble(until)
}

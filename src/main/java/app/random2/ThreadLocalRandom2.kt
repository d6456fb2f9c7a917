package app.random2

import concurrency.PerThreadValue
import java.util.Random

/**
 * Random source backed by a per-thread [Random] instance.
 */
class ThreadLocalRandom : RandomSource() {

    @JvmField
    val perThreadRandom: PerThreadValue = PerThreadValue(9)

    /**
     * Throws ClassCastException if perThreadRandom holds anything but a Random.
     */
    override val random: Random
        get() = perThreadRandom.get() as Random
}

/*
 * Forwards each BaseRandom call to the java.util.Random that a subclass supplies, reading the
 * random property afresh on every call.
 */
package app.random2

import java.util.Random

abstract class RandomSource : BaseRandom(0) {

    abstract val random: Random

    override fun nextBits(bitCount: Int): Int {
        val rnd = random.nextInt().ushr(32 - bitCount)
        // (-bitCount) shr 31 is all ones for counts 1..32 and 0 for a count of 0, where ushr 32
        // would shift nothing; a count of 8 gives 0..255.
        val mask = (-bitCount).shr(31)
        return rnd and mask
    }

    override fun nextInt(): Int = random.nextInt()

    override fun nextBoolean(): Boolean = random.nextBoolean()

    override fun nextBytes(array: ByteArray): ByteArray {
        random.nextBytes(array)
        return array
    }

    override fun nextDouble(): Double = random.nextDouble()

    override fun nextFloat(): Float = random.nextFloat()

    override fun nextLong(): Long = random.nextLong()

    override fun nextInt(until: Int): Int = random.nextInt(until)
}

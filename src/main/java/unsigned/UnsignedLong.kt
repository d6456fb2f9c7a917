package unsigned

/**
 * A 64-bit [Long] number treated as unsigned.
 */
public inline class UnsignedLong @PublishedApi internal constructor(
    @PublishedApi
    internal val value: Long
) : Comparable<UnsignedLong> {

    /**
     * Compares as unsigned, so a negative stored value sorts above every non-negative one.
     */
    override fun compareTo(other: UnsignedLong): Int = compareTo(other.value)

    private fun compareTo(other: Long): Int = value.ulongCompare(other)

    override fun toString(): String =
        value.ulongToString(base = 10)

    // Flipping the sign bit turns an unsigned comparison into a signed one.
    private fun Long.ulongCompare(other: Long): Int =
        (this xor Long.MIN_VALUE).compareTo(other xor Long.MIN_VALUE)

    private fun Long.ulongToString(base: Int): String {
        // Non-negative values print the same whether read as signed or unsigned.
        if (this >= 0L) return this.toString(base)
        val radix = base.toLong()
        // Halve first so the division stays within the signed range.
        var quotient = ((this ushr 1) / radix) shl 1
        var rem = this - quotient * radix
        // Halving can leave the quotient one short, so rem may reach radix. For example, -1 in
        // base 10 gives rem 15, which is corrected to digit 5.
        if (rem >= radix) {
            rem -= radix
            quotient += 1L
        }
        return quotient.toString(base) + rem.toString(base)
    }
}

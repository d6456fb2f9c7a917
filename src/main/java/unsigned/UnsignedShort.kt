package unsigned

/**
 * A 16-bit [Short] number treated as unsigned.
 */
public inline class UnsignedShort @PublishedApi internal constructor(
    @PublishedApi
    internal val value: Short
) : Comparable<UnsignedShort> {

    /**
     * Compares this value with the specified [other] value for order.
     * Returns zero if this value and the specified value are equal,
     * a negative number if this value is less than the specified value,
     * or a positive number if this value is greater than the specified value.
     */
    override fun compareTo(other: UnsignedShort): Int = (value.toInt() and 0xFFFF).compareTo((other.value.toInt() and 0xFFFF))

    /**
     * Masking with 0xFFFF drops the sign extension, so a stored -1 prints as 65535.
     */
    override fun toString(): String =
        (value.toInt() and 0xFFFF).toString()
}

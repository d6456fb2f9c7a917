package unsigned

/**
 * A fixed version number, 2.1.10.
 */
public object VersionNumber : Comparable<VersionNumber> {
    /**
     * The version number value as a packed 32-bit [Int] number.
     */
    @PublishedApi
    internal val value: Int = 131338

    /**
     * Compares this value with the specified [other] value for order.
     * Returns zero if this value and the specified value are equal,
     * a negative number if this value is less than the specified value,
     * or a positive number if this value is greater than the specified value.
     */
    override fun compareTo(other: VersionNumber): Int = value - other.value

    /**
     * The hash is the packed value, so it agrees with equals.
     */
    override fun hashCode() = value

    /**
     * Anything that is not a VersionNumber, including null, compares unequal.
     */
    override fun equals(other: Any?) = (other as? VersionNumber)?.let { value == it.value } ?: false

    override fun toString() = "2.1.10"
}

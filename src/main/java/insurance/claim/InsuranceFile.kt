/*
 * Pairs a file name with its raw bytes, comparing contents for equality.
 */
package insurance.claim

data class InsuranceFile(
    val name: String,
    val bytes: ByteArray,
) {
    /**
     * Generated equality would compare the array by reference; contentEquals compares element by
     * element.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as InsuranceFile

        if (name != other.name) return false
        if (!bytes.contentEquals(other.bytes)) return false

        return true
    }

    /**
     * contentHashCode keeps hashing consistent with the content-based equals.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + bytes.contentHashCode()
        return result
    }
}

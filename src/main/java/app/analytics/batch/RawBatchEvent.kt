/*
 * Holds a batch event's data and metadata as byte arrays. equals, hashCode and toString work on
 * the array contents, so two events with equal bytes match in sets and maps.
 */
package app.analytics.batch

data class RawBatchEvent(
    val data: ByteArray,
    val metadata: ByteArray
) {
    // Arrays are compared and printed by content, not by reference.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as RawBatchEvent

        if (!data.contentEquals(other.data)) return false
        if (!metadata.contentEquals(other.metadata)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = data.contentHashCode()
        // Multiplying by 31 before adding mixes the two hashes, so swapping data and metadata
        // usually changes the hash.
        result = 31 * result + metadata.contentHashCode()
        return result
    }

    override fun toString(): String {
        return "RawBatchEvent(data=" + data.contentToString() + ", metadata=" + metadata.contentToString() + ")"
    }

    companion object {
        val EMPTY_BYTES = ByteArray(0)
    }
}

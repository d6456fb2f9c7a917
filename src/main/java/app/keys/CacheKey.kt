package app.keys

class CacheKey(
    @JvmField val key: String,
    @JvmField val value: String?
) {
    // Values are compared only when both of them are non-blank
    override fun equals(other: Any?): Boolean {
        if (other !is CacheKey) {
            return false
        }
        // A null or blank value on either side counts as a match, so only the key must agree.
        // Equal keys with values "a" and "b" are unequal.
        return ((value.isNullOrBlank() || other.value.isNullOrBlank()) || (value == other.value)) && key == other.key
    }

    /**
     * Hashing only the key keeps the hash consistent with equals, which may ignore the value.
     */
    override fun hashCode(): Int {
        return key.hashCode()
    }
}

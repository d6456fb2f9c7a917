/*
 * Pairs a file name with its raw bytes and overrides data-class equality so that two instances
 * match by array content rather than by array reference.
 */
package com.alveno.portal.data.insurance.data.remote.model

data class InsuranceFileApiModel(
    val name: String,
    val bytes: ByteArray,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as InsuranceFileApiModel

        if (name != other.name) return false
        if (!bytes.contentEquals(other.bytes)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        // Mixes the name hash with the content hash of the bytes, so instances that are equal
        // under equals also hash alike.
        result = 31 * result + bytes.contentHashCode()
        return result
    }

    override fun toString(): String {
        return "InsuranceFileApiModel(name=$name, bytes=${bytes.contentToString()})"
    }
}

/*
 * Pairs a file name with its raw bytes. Both equals and hashCode use the name plus the array
 * contents, so two instances holding identical bytes are equal and hash alike.
 */
package com.alveno.portal.data.payslips.data.remote.model

data class PayslipsFileApiModel(
    val name: String,
    val bytes: ByteArray,
) {
    // Compares the byte array by content rather than by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PayslipsFileApiModel

        if (name != other.name) return false
        return bytes.contentEquals(other.bytes)
    }

    override fun hashCode(): Int {
        return name.hashCode() * 31 + bytes.contentHashCode()
    }
}

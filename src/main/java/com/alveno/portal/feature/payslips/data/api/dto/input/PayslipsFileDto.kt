/*
 * Pairs a file name with its raw bytes and compares both by content, not by array identity.
 */
package com.alveno.portal.feature.payslips.data.api.dto.input

data class PayslipsFileDto(
    val name: String,
    val bytes: ByteArray
) {
    // ByteArray в data class требует кастомных equals/hashCode
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class check also rejects null.
        if (javaClass != other?.javaClass) return false
        other as PayslipsFileDto
        if (name != other.name) return false
        return bytes.contentEquals(other.bytes)
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        // This uses the same fields as equals, so equal objects always hash equally.
        result = 31 * result + bytes.contentHashCode()
        return result
    }
}

/*
 * Describes a key by id, an optional name and an optional expiry date string.
 */
package com.alveno.portal.feature.uss.data.api.dto

data class KeyDto(
    val id: Int = 0,
    val name: String? = null,
    val expiryDate: String? = null
)

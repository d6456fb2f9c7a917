/*
 * Holds one receiving method from the server, including its active flag.
 */
package com.alveno.portal.feature.references.data.api.dto.input

data class ReceiveTypeDto(
    val id: Int,
    val name: String,
    val nameEng: String,
    val isActive: Boolean,
)

/*
 * A receiving method nested in a reference summary, without an active flag.
 */
package com.alveno.portal.feature.references.data.api.dto.input

data class ReceivingMethodDto(
    val id: Int,
    val name: String,
    val nameEng: String
)

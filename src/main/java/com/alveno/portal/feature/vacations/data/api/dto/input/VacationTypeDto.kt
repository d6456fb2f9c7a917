/*
 * Holds one vacation type as received, with every field nullable and defaulting to null.
 */
package com.alveno.portal.feature.vacations.data.api.dto.input

data class VacationTypeDto(
    val code: String? = null,
    val name: String? = null,
    val amount: Int? = null,
    val maxAdvanceDays: Int? = null,
    val isLimited: Boolean? = null,
    val withFiles: Boolean? = null,
)

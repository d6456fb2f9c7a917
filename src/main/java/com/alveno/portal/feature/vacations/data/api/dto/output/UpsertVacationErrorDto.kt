/*
 * Pairs a numeric error code with a message string, both required and non-null.
 */
package com.alveno.portal.feature.vacations.data.api.dto.output

internal data class UpsertVacationErrorDto(
    val code: Int,
    val message: String
)

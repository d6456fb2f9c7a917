/*
 * Names a limit type; a null accruedDays becomes 0 when mapped.
 */
package com.alveno.portal.feature.vacations.data.api.dto.input

data class LimitTypeDto(
    val name: String,
    val accruedDays: Int?,
)

/*
 * Pairs an enterprise's numeric id with its name; neither may be null.
 */
package com.alveno.portal.feature.vacations.data.api.dto.input

data class EnterpriseNameDto(
    val id: Int,
    val name: String,
)

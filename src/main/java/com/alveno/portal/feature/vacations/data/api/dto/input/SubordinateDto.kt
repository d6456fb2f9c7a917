/*
 * Holds one subordinate employee from the API; only email may be absent.
 */
package com.alveno.portal.feature.vacations.data.api.dto.input

data class SubordinateDto(
    val id: String,
    val name: String,
    val email: String? = null,
    val positionName: String,
    val personnelNumber: String,
    val companyName: String,
    val unitName: String,
)

/*
 * Combines unit, enterprise and position records with a non-null personnel number, employee type
 * and main-position flag.
 */
package com.alveno.portal.feature.references.data.api.dto.input

data class PositionDto(
    val unit: UnitDto,
    val enterprise: EnterpriseDto,
    val position: PositionDetailsDto,
    val personnelNumber: String,
    val employeeType: String,
    val isMain: Boolean,
)

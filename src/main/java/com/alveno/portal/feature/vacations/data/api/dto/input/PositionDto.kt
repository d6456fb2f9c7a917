/*
 * Describes one employee position from the API, with the position, unit and enterprise names
 * nested in their own objects, any of which may be absent.
 */
package com.alveno.portal.feature.vacations.data.api.dto.input

import json.JsonField

data class PositionDto(
    val personnelNumber: String,
    val employeeType: String? = null,
    val isActive: Boolean,
    @field:JsonField("position")
    val positionName: PositionNameDto? = null,
    @field:JsonField("unit")
    val departmentName: DepartmentNameDto? = null,
    @field:JsonField("enterprise")
    val enterpriseName: EnterpriseNameDto? = null,
)

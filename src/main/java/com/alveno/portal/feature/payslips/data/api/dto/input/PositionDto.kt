/*
 * Gson model of one employee position. In the JSON, its nested objects are keyed position, unit
 * and enterprise.
 */
package com.alveno.portal.feature.payslips.data.api.dto.input

import com.google.gson.annotations.SerializedName

data class PositionDto(
    val personnelNumber: String,
    val employeeType: String? = null,

    @SerializedName("position")
    val positionName: PositionNameDto? = null,

    @SerializedName("unit")
    val departmentName: DepartmentNameDto? = null,

    @SerializedName("enterprise")
    val enterpriseName: EnterpriseNameDto? = null
)

package com.alveno.portal.feature.payslips.data.api.dto.input

import com.google.gson.annotations.SerializedName as c_2

/**
 * Only personnelNumber is required; nested names default to null when the response omits them.
 */
data class PositionDto(
    val personnelNumber: String,
    val employeeType: String? = null,

    @c_2("position")
    val positionName: PositionNameDto? = null,

    @c_2("unit")
    val departmentName: DepartmentNameDto? = null,

    @c_2("enterprise")
    val enterpriseName: EnterpriseNameDto? = null
)

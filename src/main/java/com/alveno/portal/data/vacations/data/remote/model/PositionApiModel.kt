/*
 * Holds one employee position record as the remote API returns it.
 */
package com.alveno.portal.data.vacations.data.remote.model

import com.google.gson.annotations.SerializedName as JsonName

/**
 * JsonName binds the JSON keys position, unit and enterprise to these renamed fields.
 */
data class PositionApiModel(
    val personnelNumber: String,
    val employeeType: String? = null,
    val isActive: Boolean,
    @field:JsonName("position")
    val positionName: PositionNameApiModule? = null,
    @field:JsonName("unit")
    val departmentName: DepartmentNameApiModule? = null,
    @field:JsonName("enterprise")
    val enterpriseName: EnterpriseNameApiModule? = null,
)

/*
 * Holds one employee position record as the remote API returns it.
 */
package com.alveno.portal.data.vacations.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * SerializedName binds the JSON keys position, unit and enterprise to these renamed fields.
 */
data class PositionApiModel(
    val personnelNumber: String,
    val employeeType: String? = null,
    val isActive: Boolean,
    @field:SerializedName("position")
    val positionName: PositionNameApiModule? = null,
    @field:SerializedName("unit")
    val departmentName: DepartmentNameApiModule? = null,
    @field:SerializedName("enterprise")
    val enterpriseName: EnterpriseNameApiModule? = null,
)

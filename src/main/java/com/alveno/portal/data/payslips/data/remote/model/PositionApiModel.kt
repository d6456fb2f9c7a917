/*
 * Position record from the remote source. Unlike PersonApiModel, personnelNumber is a String here.
 * The nested position, unit and enterprise objects default to null.
 */
package com.alveno.portal.data.payslips.data.remote.model

import com.google.gson.annotations.SerializedName

data class PositionApiModel(
    val personnelNumber: String,
    val employeeType: String? = null,
    @SerializedName("position")
    val positionName: PositionNameApiModule? = null,
    @SerializedName("unit")
    val departmentName: DepartmentNameApiModule? = null,
    @SerializedName("enterprise")
    val enterpriseName: EnterpriseNameApiModule? = null
)

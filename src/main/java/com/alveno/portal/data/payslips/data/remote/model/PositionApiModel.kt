/*
 * Position record from the remote source. Unlike PersonApiModel, personnelNumber is a String here.
 * The nested position, unit and enterprise objects default to null.
 */
package com.alveno.portal.data.payslips.data.remote.model

import com.google.gson.annotations.SerializedName as c_2

data class PositionApiModel(
    val personnelNumber: String,
    val employeeType: String? = null,
    @c_2("position")
    val positionName: PositionNameApiModule? = null,
    @c_2("unit")
    val departmentName: DepartmentNameApiModule? = null,
    @c_2("enterprise")
    val enterpriseName: EnterpriseNameApiModule? = null
)

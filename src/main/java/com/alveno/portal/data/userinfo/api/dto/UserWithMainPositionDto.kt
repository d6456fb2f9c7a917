/*
 * Gson-mapped user with their main position: JSON "id", "unitName" and "rootUnitId" fill userId,
 * departmentName and enterpriseId, and only enterpriseId and the two phones may be null.
 */
package com.alveno.portal.data.userinfo.api.dto

import com.google.gson.annotations.SerializedName

data class UserWithMainPositionDto(
    @SerializedName("id") val userId: String,
    val fullName: String,
    val workMobilePhone: String?,
    val workPhone: String?,
    val personnelNumber: String,
    val employeeType: String,
    val positionName: String,
    @SerializedName("unitName") val departmentName: String,
    @SerializedName("rootUnitId") val enterpriseId: Int?,
    val enterpriseName: String,
)

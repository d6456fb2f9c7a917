/*
 * Gson-mapped personal data of a user: JSON "id" fills userId and "fullName" fills fullNameUa,
 * while the remaining fields may be null.
 */
package com.alveno.portal.data.userinfo.api.dto

import com.google.gson.annotations.SerializedName

data class UserPersonalDataDto(
    @SerializedName("id") val userId: String,
    @SerializedName("fullName") val fullNameUa: String?,
    val fullNameEn: String?,
    val email: String?,
    val mobilePhone: String?,
)

/*
 * Gson model of the employee block in a payslip. It is mapped to the domain Person, where name
 * becomes fullName.
 */
package com.alveno.portal.feature.payslips.data.api.dto.input

import com.google.gson.annotations.SerializedName

data class PersonDto(
    @SerializedName("personnelNumber")
    val personnelNumber: Long,

    @SerializedName("name")
    val name: String?,

    @SerializedName("identificationNumber")
    val identificationNumber: String?,

    @SerializedName("taxpr")
    val taxpr: String?,

    @SerializedName("taxltx")
    val taxltx: String?,

    @SerializedName("department")
    val department: String?,

    @SerializedName("position")
    val position: String?,

    @SerializedName("salary")
    val salary: Float?,

    @SerializedName("workDays")
    val workDays: Float?
)

package com.alveno.portal.feature.payslips.data.api.dto.input

import com.google.gson.annotations.SerializedName as c_2

/**
 * personnelNumber is the only non-null field; other fields may be missing.
 */
data class PersonDto(
    @c_2("personnelNumber")
    val personnelNumber: Long,

    @c_2("name")
    val name: String?,

    @c_2("identificationNumber")
    val identificationNumber: String?,

    @c_2("taxpr")
    val taxpr: String?,

    @c_2("taxltx")
    val taxltx: String?,

    @c_2("department")
    val department: String?,

    @c_2("position")
    val position: String?,

    @c_2("salary")
    val salary: Float?,

    @c_2("workDays")
    val workDays: Float?
)

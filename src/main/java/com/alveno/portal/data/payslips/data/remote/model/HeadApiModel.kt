/*
 * Header fields, all nullable: a person, month as text, year as an integer, and hours and prem as
 * floats.
 */
package com.alveno.portal.data.payslips.data.remote.model

import com.google.gson.annotations.SerializedName

data class HeadApiModel(
    @field:SerializedName("person") val person: PersonApiModel?,
    @field:SerializedName("month") val month: String?,
    @field:SerializedName("year") val year: Int?,
    @field:SerializedName("hours") val hours: Float?,
    @field:SerializedName("prem") val prem: Float?,
)

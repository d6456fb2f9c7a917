/*
 * Header fields, all nullable: a person, month as text, year as an integer, and hours and prem as
 * floats.
 */
package com.alveno.portal.data.payslips.data.remote.model

import com.google.gson.annotations.SerializedName as JsonName

data class HeadApiModel(
    @field:JsonName("person") val person: PersonApiModel?,
    @field:JsonName("month") val month: String?,
    @field:JsonName("year") val year: Int?,
    @field:JsonName("hours") val hours: Float?,
    @field:JsonName("prem") val prem: Float?,
)

/*
 * Gson model of a payslip header: a nested person, the month as text, and a numeric year, hours
 * and prem, all nullable.
 */
package com.alveno.portal.feature.payslips.data.api.dto.input

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class HeadDto(
    @SerializedName("person")
    val person: PersonDto?,

    @SerializedName("month")
    val month: String?,

    @SerializedName("year")
    val year: Int?,

    @SerializedName("hours")
    val hours: Float?,
    @SerializedName("prem")
    val prem: Float?
)

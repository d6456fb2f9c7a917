/*
 * Gson model with nullable days, hours and sum, each read from the JSON key of the same name.
 */
package com.alveno.portal.feature.payslips.data.api.dto.input

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class EarnDto(
    @SerializedName("days")
    val days: Float?,

    @SerializedName("hours")
    val hours: Float?,

    @SerializedName("sum")
    val sum: Float?
)

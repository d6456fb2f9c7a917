package com.alveno.portal.feature.payslips.data.api.dto.input

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonName

/**
 * All three fields are nullable, so any of them may be missing from the JSON.
 */
@Keep
data class EarnDto(
    @JsonName("days")
    val days: Float?,

    @JsonName("hours")
    val hours: Float?,

    @JsonName("sum")
    val sum: Float?
)

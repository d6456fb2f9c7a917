package com.alveno.portal.feature.payslips.data.api.dto.input

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonName

/**
 * Every field is nullable. Callers must handle a missing person, month, year, hours or prem.
 */
@Keep
data class HeadDto(
    @JsonName("person")
    val person: PersonDto?,

    @JsonName("month")
    val month: String?,

    @JsonName("year")
    val year: Int?,

    @JsonName("hours")
    val hours: Float?,
    @JsonName("prem")
    val prem: Float?
)

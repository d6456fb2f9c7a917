package com.alveno.portal.feature.payslips.data.api.dto.input

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonName

@Keep
data class HospitalPaidDto(
    @JsonName("sum")
    val sum: Float?
)

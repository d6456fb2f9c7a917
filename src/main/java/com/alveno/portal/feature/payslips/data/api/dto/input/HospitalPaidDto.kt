package com.alveno.portal.feature.payslips.data.api.dto.input

import androidx.annotation.Keep
import json.JsonName

@Keep
data class HospitalPaidDto(
    @JsonName("sum")
    val sum: Float?
)

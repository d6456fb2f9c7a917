package com.alveno.portal.feature.payslips.data.api.dto.input

import com.google.gson.annotations.SerializedName as c_2

data class PaymentDto(
    @c_2("sum")
    val sum: Float?
)

package com.alveno.portal.feature.payslips.data.api.dto.input

import Pa.c_2

data class PaymentDto(
    @c_2("sum")
    val sum: Float?
)

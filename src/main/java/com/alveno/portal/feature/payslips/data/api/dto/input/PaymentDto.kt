/*
 * Gson model for a payslip result entry that carries only a nullable amount.
 */
package com.alveno.portal.feature.payslips.data.api.dto.input

import com.google.gson.annotations.SerializedName

data class PaymentDto(
    @SerializedName("sum")
    val sum: Float?
)

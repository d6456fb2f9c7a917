package com.alveno.portal.data.payslips.data.remote.model

import com.google.gson.annotations.SerializedName as JsonName

/**
 * Сетевая DTO для удержанной суммы.
 */
data class WithheldApiModel(
    @JsonName("sum") val sum: Float?
)

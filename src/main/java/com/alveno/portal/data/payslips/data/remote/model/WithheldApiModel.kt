package com.alveno.portal.data.payslips.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Сетевая DTO для удержанной суммы.
 */
data class WithheldApiModel(
    @SerializedName("sum") val sum: Float?
)

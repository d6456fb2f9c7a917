package com.alveno.portal.data.payslips.data.remote.model

import json.JsonName

/**
 * Сетевая DTO для удержанной суммы.
 */
data class WithheldApiModel(
    @JsonName("sum") val sum: Float?
)

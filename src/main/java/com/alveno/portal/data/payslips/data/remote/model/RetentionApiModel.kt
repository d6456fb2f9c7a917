package com.alveno.portal.data.payslips.data.remote.model

import com.google.gson.annotations.SerializedName as JsonName

/**
 * Сетевая DTO для удержаний.
 */
data class RetentionApiModel(
    @JsonName("per") val per: String?,
    @JsonName("code") val code: String?,
    @JsonName("codeTxt") val codeTxt: String?,
    @JsonName("codeTxtLong") val codeTxtLong: String?,
    @JsonName("sum") val sum: Float?,
    val isHead: Boolean
)

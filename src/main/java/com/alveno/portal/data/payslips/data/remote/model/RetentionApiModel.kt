package com.alveno.portal.data.payslips.data.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Сетевая DTO для удержаний.
 */
data class RetentionApiModel(
    @SerializedName("per") val per: String?,
    @SerializedName("code") val code: String?,
    @SerializedName("codeTxt") val codeTxt: String?,
    @SerializedName("codeTxtLong") val codeTxtLong: String?,
    @SerializedName("sum") val sum: Float?,
    val isHead: Boolean
)

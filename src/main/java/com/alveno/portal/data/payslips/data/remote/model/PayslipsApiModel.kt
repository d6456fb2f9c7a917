/*
 * Whole payslip: a head, profit and retention lists, and results; any part, lists included, may be
 * null.
 */
package com.alveno.portal.data.payslips.data.remote.model

import com.google.gson.annotations.SerializedName

data class PayslipsApiModel(
    @field:SerializedName("head") val head: HeadApiModel?,
    @field:SerializedName("profits") val profits: List<ProfitApiModel>?,
    @field:SerializedName("retentions") val retentions: List<RetentionApiModel>?,
    @field:SerializedName("results") val results: ResultApiModel?,
)

/*
 * Whole payslip: a head, profit and retention lists, and results; any part, lists included, may be
 * null.
 */
package com.alveno.portal.data.payslips.data.remote.model

import com.google.gson.annotations.SerializedName as JsonName

data class PayslipsApiModel(
    @field:JsonName("head") val head: HeadApiModel?,
    @field:JsonName("profits") val profits: List<ProfitApiModel>?,
    @field:JsonName("retentions") val retentions: List<RetentionApiModel>?,
    @field:JsonName("results") val results: ResultApiModel?,
)

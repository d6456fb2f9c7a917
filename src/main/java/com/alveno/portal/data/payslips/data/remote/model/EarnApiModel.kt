/*
 * Holds nullable days, hours and sum values, each tagged with its JsonName key.
 */
package com.alveno.portal.data.payslips.data.remote.model

import com.google.gson.annotations.SerializedName as JsonName

data class EarnApiModel(
    @field:JsonName("days") val days: Float?,
    @field:JsonName("hours") val hours: Float?,
    @field:JsonName("sum") val sum: Float?,
)

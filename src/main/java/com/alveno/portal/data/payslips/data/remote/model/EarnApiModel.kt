/*
 * Holds nullable days, hours and sum values, each tagged with its SerializedName key.
 */
package com.alveno.portal.data.payslips.data.remote.model

import com.google.gson.annotations.SerializedName

data class EarnApiModel(
    @field:SerializedName("days") val days: Float?,
    @field:SerializedName("hours") val hours: Float?,
    @field:SerializedName("sum") val sum: Float?,
)

/*
 * Holds a single nullable Float sum, tagged with SerializedName key "sum".
 */
package com.alveno.portal.data.payslips.data.remote.model

import com.google.gson.annotations.SerializedName

data class DebtApiModel(
    @field:SerializedName("sum") val sum: Float?,
)

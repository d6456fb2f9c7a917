/*
 * Holds a single nullable Float sum, tagged with JsonName key "sum".
 */
package com.alveno.portal.data.payslips.data.remote.model

import com.google.gson.annotations.SerializedName as JsonName

data class DebtApiModel(
    @field:JsonName("sum") val sum: Float?,
)

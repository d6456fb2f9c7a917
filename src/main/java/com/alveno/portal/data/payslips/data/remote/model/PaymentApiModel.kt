/*
 * Wraps one nullable Float sum, tagged with the SerializedName key "sum".
 */
package com.alveno.portal.data.payslips.data.remote.model

import com.google.gson.annotations.SerializedName

data class PaymentApiModel(
    @field:SerializedName("sum") val sum: Float?,
)

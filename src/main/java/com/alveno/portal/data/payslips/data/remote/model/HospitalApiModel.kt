/*
 * Holds one nullable Float sum, tagged with the JsonName key "sum".
 */
package com.alveno.portal.data.payslips.data.remote.model

import com.google.gson.annotations.SerializedName as JsonName

data class HospitalApiModel(
    @field:JsonName("sum") val sum: Float?,
)

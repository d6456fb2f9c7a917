/*
 * Same shape as the other single-sum models: one nullable Float sum.
 */
package com.alveno.portal.data.payslips.data.remote.model

import com.google.gson.annotations.SerializedName

data class HospitalPaidApiModel(
    @field:SerializedName("sum") val sum: Float?,
)

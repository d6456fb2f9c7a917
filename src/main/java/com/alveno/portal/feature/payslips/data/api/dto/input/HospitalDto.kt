/*
 * Gson model holding a single nullable "sum", which stays null when the key is missing.
 */
package com.alveno.portal.feature.payslips.data.api.dto.input

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class HospitalDto(
    @SerializedName("sum")
    val sum: Float?
)

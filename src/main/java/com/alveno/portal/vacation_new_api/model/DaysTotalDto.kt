/*
 * Gson response model with a success flag, a message and a day count; a missing key leaves its
 * field null.
 */
package com.alveno.portal.vacation_new_api.model

import com.google.gson.annotations.SerializedName

data class DaysTotalDto(
    @SerializedName("success")
    val success: Boolean?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("countDays")
    val countDays: Int?

)

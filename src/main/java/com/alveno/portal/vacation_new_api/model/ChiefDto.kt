/*
 * Gson response model with a success flag, a message and an isVip flag; message is a var, so it
 * can be replaced after parsing.
 */
package com.alveno.portal.vacation_new_api.model

import com.google.gson.annotations.SerializedName

data class ChiefDto(
    @SerializedName("success")
    val success: Boolean?,
    @SerializedName("message")
    var message: String?,
    @SerializedName("isVip")
    val isVip: Boolean?


    )

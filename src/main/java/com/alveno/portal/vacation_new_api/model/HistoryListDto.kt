/*
 * Gson response wrapping a success flag, a message and history entries.
 */
package com.alveno.portal.vacation_new_api.model

import com.google.gson.annotations.SerializedName

/**
 * historyList is read from the "data" key and is null when that key is absent.
 */
data class HistoryListDto(
    @SerializedName("success")
    val success: Boolean?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("data")
    val historyList: List<HistoryDto>?

)

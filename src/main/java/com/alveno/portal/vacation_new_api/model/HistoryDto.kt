/*
 * Gson model of one history entry that is also Parcelable, so it can be passed in a Bundle or
 * Intent.
 */
package com.alveno.portal.vacation_new_api.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The JSON key "dates" fills period; a missing canRejected or canEdit becomes null, not false.
 */
@Parcelize
data class HistoryDto(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("nameVacation")
    val nameVacation: String?,
    @SerializedName("dates")
    val period: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("userName")
    val userName: String?,
    @SerializedName("canRejected")
    val canRejected: Boolean?,
    @SerializedName("canEdit")
    val canEdit: Boolean?

) : Parcelable

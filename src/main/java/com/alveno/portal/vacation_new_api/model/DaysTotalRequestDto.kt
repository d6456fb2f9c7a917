/*
 * Request body that names a vacation by idVacation and gives its start and finish dates.
 */
package com.alveno.portal.vacation_new_api.model

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Unlike the response models, every field is non-null, so the body cannot be built without all
 * three values.
 */
data class DaysTotalRequestDto(
    @SerializedName("idVacation")
    val idVacation: Int,
    @SerializedName("startDate")
    val startDate: Date,
    @SerializedName("finishDate")
    val finishDate: Date
)

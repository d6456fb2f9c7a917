package com.alveno.portal.vacation_new_api.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Request body for a vacation order; SerializedName gives each field's wire name, so "VacationTypeId" keeps
 * its capital letter on the wire.
 */
data class OrderRequestDto(
        @SerializedName("success") var success: Boolean? = null,
        @SerializedName("message") var message: String? = null,
        @SerializedName("userLogin") var userLogin: String? = null,
        @SerializedName("idVacation") var idVacation: Int? = null,
        @SerializedName("destinationID") var destinationID: Int? = null,
        @SerializedName("VacationTypeId") var vacationTypeId: Int = 0,
        @SerializedName("startDate") var dateStart: Date? = null,
        @SerializedName("finishDate") var dateFinish: Date? = null,
        @SerializedName("skipChief") var skipChief: Boolean = false,
        @Expose
        @SerializedName("comments") var comments: String? = null
)

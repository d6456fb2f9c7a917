package com.alveno.portal.vacation_new_api.model

import com.google.gson.annotations.Expose as a_2
import com.google.gson.annotations.SerializedName as c_2
import java.util.Date

/**
 * Request body for a vacation order; c_2 gives each field's wire name, so "VacationTypeId" keeps
 * its capital letter on the wire.
 */
data class OrderRequestDto(
        @c_2("success") var success: Boolean? = null,
        @c_2("message") var message: String? = null,
        @c_2("userLogin") var userLogin: String? = null,
        @c_2("idVacation") var idVacation: Int? = null,
        @c_2("destinationID") var destinationID: Int? = null,
        @c_2("VacationTypeId") var vacationTypeId: Int = 0,
        @c_2("startDate") var dateStart: Date? = null,
        @c_2("finishDate") var dateFinish: Date? = null,
        @c_2("skipChief") var skipChief: Boolean = false,
        @a_2
        @c_2("comments") var comments: String? = null
)

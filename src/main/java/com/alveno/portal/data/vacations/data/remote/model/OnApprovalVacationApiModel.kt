/*
 * Carries one vacation awaiting approval as the remote API returns it. Dates and status stay raw
 * strings until toDataModel converts them.
 */
package com.alveno.portal.data.vacations.data.remote.model

data class OnApprovalVacationApiModel(
    val id: Int,
    val personnelNumber: String,
    val startDate: String,
    val finishDate: String,
    val fullName: String,
    val position: String,
    val enterpriseName: String,
    val unitName: String,
    val holidayName: String,
    val status: String,
    val type: String,
    val numberOfCalendarDays: Int,
)

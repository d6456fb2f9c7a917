/*
 * Describes one vacation request awaiting approval, with its employee details and period; status
 * is the typed VacationStatusDataModel, while type stays a plain string.
 */
package com.alveno.portal.domain.model.vacations

import java.util.Date

data class OnApprovalVacationDataModel(
    val id: Int,
    val personnelNumber: String,
    val startDate: Date,
    val finishDate: Date,
    val employerName: String,
    val employerPosition: String,
    val employerEnterprise: String,
    val employerDepartment: String,
    val holidayName: String,
    val status: VacationStatusDataModel,
    val type: String,
    val numberOfCalendarDays: Int
)

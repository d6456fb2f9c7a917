/*
 * Full vacation record in the data layer, holding its employee, type, dates, status and order
 * details. Nearly every field is nullable, and the mapper fills the gaps.
 */
package com.alveno.portal.data.vacations.data

import com.alveno.portal.domain.model.vacations.VacationStatusDataModel
import java.util.Date

internal data class VacationDetailsDataModel(
    val id: Int?,
    val employee: EmployeeDataModel,
    val creationalDate: Date?,
    val startDate: Date?,
    val finishDate: Date?,
    val holiday: HolidayDataModel?,
    val status: VacationStatusDataModel?,
    val restOfHolidayDays: Int?,
    val advanceDays: Int?,
    val numberOfCalendarDays: Int?,
    val comment: String?,
    val isDirectApprovalSkipped: Boolean?,
    val orderDate: Date?,
    val orderNumber: String?,
    val hasFiles: Boolean?
)

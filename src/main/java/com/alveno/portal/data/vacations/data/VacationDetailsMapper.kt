/*
 * Converts a data-layer vacation record into the UI model. Dates become day.month.year strings and
 * numbers become text. Most fields fall back to a dash, but a few stay null so the UI can tell an
 * absent value from a present one.
 */
package com.alveno.portal.data.vacations.data

import com.alveno.portal.domain.model.vacations.VacationStatusDataModel
import vacation.ui.VacationDetailsUIModel
import com.alveno.portal.feature.core.extensions.format

// Missing values are shown as "-"
internal fun VacationDetailsDataModel.toVacationDetails(): VacationDetailsUIModel {
    // A null status becomes DRAFT and a null employee id becomes corporateId 0. orderDate,
    // comment, orderNumber and holidayCode stay null rather than a dash. The raw start and finish
    // Dates are passed along beside their formatted strings. For example, restOfHolidayDays 12
    // gives "12" and null gives "-".
    return VacationDetailsUIModel(
        id = this.id?.toString() ?: "-",
        status = this.status ?: VacationStatusDataModel.DRAFT,
        creationDate = this.creationalDate?.format("dd.MM.yyyy") ?: "-",
        employeeId = this.employee.id?.toInt() ?: 0,
        employee = this.employee.fullName ?: "-",
        position = this.employee.positionName ?: "-",
        personnelNumber = this.employee.personnelNumber ?: "-",
        enterprise = this.employee.enterpriseName ?: "-",
        department = this.employee.unitName ?: "-",
        vacationType = this.holiday?.name ?: "-",
        startDateFormatted = this.startDate?.format("dd.MM.yyyy") ?: "-",
        startDate = this.startDate,
        finishDateFormatted = this.finishDate?.format("dd.MM.yyyy") ?: "-",
        orderDate = this.orderDate?.format("dd.MM.yyyy"),
        comment = this.comment,
        remainingVacationDays = this.restOfHolidayDays?.toString() ?: "-",
        calendarDaysCount = this.numberOfCalendarDays?.toString() ?: "-",
        orderNumber = this.orderNumber,
        holidayCode = this.holiday?.code,
        finishDate = this.finishDate
    )
}

/*
 * Converts a data-layer vacation record into the UI model. Dates become day.month.year strings and
 * numbers become text. Most fields fall back to a dash, but a few stay null so the UI can tell an
 * absent value from a present one.
 */
package com.alveno.portal.data.vacations.data

import com.alveno.portal.domain.model.vacations.VacationStatusDataModel
import com.alveno.portal.domain.model.vacations.VacationUiModel
import utils.format

// Missing values are shown as "-"
internal fun VacationDetailsDataModel.toVacationDetails(): VacationUiModel {
    // A null status becomes DRAFT and a null employee id becomes corporateId 0. orderDate,
    // comment, orderNumber and holidayCode stay null rather than a dash. The raw start and finish
    // Dates are passed along beside their formatted strings. For example, restOfHolidayDays 12
    // gives "12" and null gives "-".
    return VacationUiModel(
        id = this.id?.toString() ?: "-",
        status = this.status ?: VacationStatusDataModel.DRAFT,
        creationalDate = this.creationalDate?.format("dd.MM.yyyy") ?: "-",
        corporateId = this.employee.id?.toInt() ?: 0,
        employeeName = this.employee.fullName ?: "-",
        employeePosition = this.employee.positionName ?: "-",
        employeePersonnelNumber = this.employee.personnelNumber ?: "-",
        employeeEnterpriseName = this.employee.enterpriseName ?: "-",
        employeeUnitName = this.employee.unitName ?: "-",
        holidayName = this.holiday?.name ?: "-",
        holidayStartDate = this.startDate?.format("dd.MM.yyyy") ?: "-",
        holidayStartDateObject = this.startDate,
        holidayFinishDate = this.finishDate?.format("dd.MM.yyyy") ?: "-",
        orderDate = this.orderDate?.format("dd.MM.yyyy"),
        holidayComment = this.comment,
        holidayRemainedDays = this.restOfHolidayDays?.toString() ?: "-",
        holidayNumberOfCalendarDays = this.numberOfCalendarDays?.toString() ?: "-",
        orderNumber = this.orderNumber,
        holidayCode = this.holiday?.code,
        finishDateObject = this.finishDate
    )
}

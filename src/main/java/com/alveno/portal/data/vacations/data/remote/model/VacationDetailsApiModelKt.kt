/*
 * Converts a remote vacation record, with its nested employee and holiday, into data-layer models,
 * parsing the date strings and defaulting the status. The employee is required: if it is null, or
 * has no personnel number, the vacation mapping returns null rather than a partial record.
 */
package com.alveno.portal.data.vacations.data.remote.model

import com.alveno.portal.data.vacations.data.EmployeeDataModel
import com.alveno.portal.data.vacations.data.HolidayDataModel
import com.alveno.portal.data.vacations.data.VacationDetailsDataModel
import com.alveno.portal.domain.model.vacations.VacationStatusDataModel
import com.alveno.portal.feature.core.extensions.parseDate

/**
 * All four dates are parsed with the yyyy-MM-dd pattern through parseDate. A missing status falls
 * back to DRAFT, while a present one is resolved by fromValue.
 */
internal fun VacationDetailsApiModel.toDataModel(): VacationDetailsDataModel? { return VacationDetailsDataModel(
    id = id,
    employee = employee?.toDataModel() ?: return null,
    creationalDate = creationalDate?.let { parseDate(it, "yyyy-MM-dd") },
    startDate = startDate?.let { parseDate(it, "yyyy-MM-dd") },
    finishDate = finishDate?.let { parseDate(it, "yyyy-MM-dd") },
    holiday = holiday?.toDataModel(),
    status = status?.let { VacationStatusDataModel.findByTitle(it) } ?: VacationStatusDataModel.DRAFT,
    restOfHolidayDays = restOfHolidayDays,
    advanceDays = advanceDays,
    numberOfCalendarDays = numberOfCalendarDays,
    comment = comment,
    isDirectApprovalSkipped = isDirectApprovalSkipped,
    orderDate = orderDate?.let { parseDate(it, "yyyy-MM-dd") },
    orderNumber = orderNumber,
    hasFiles = hasFiles
) }

/**
 * personnelNumber is the only required field here; the early return abandons construction, so the
 * caller gets null.
 */
internal fun EmployeeApiModel.toDataModel(): EmployeeDataModel? { return EmployeeDataModel(
    id = id,
    fullName = fullName,
    personnelNumber = personnelNumber ?: return null,
    employeeType = employeeType,
    positionName = positionName,
    enterpriseName = enterpriseName,
    unitName = unitName
) }

internal fun HolidayApiModel.toDataModel(): HolidayDataModel = HolidayDataModel(
    code = code,
    name = name,
    isLimited = isLimited
)

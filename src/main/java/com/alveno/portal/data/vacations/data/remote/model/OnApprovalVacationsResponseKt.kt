/*
 * Converts API vacation records into domain models by parsing both dates with the yyyy-MM-dd
 * pattern and mapping the status string. The list conversion drops records that fail instead of
 * failing as a whole.
 */
@file:JvmName("OnApprovalVacationsResponseKt")

package com.alveno.portal.data.vacations.data.remote.model

import com.alveno.portal.domain.model.vacations.OnApprovalVacationDataModel
import com.alveno.portal.domain.model.vacations.VacationStatusDataModel

import com.alveno.portal.feature.core.extensions.parseDate

// Returns null when either date cannot be parsed.
fun OnApprovalVacationApiModel.toDataModel(): OnApprovalVacationDataModel? {
    // Each elvis return leaves the function before the object is built, so one bad date discards
    // the whole record. An unrecognised status string falls back to DRAFT instead.
    return OnApprovalVacationDataModel(
        id = id,
        personnelNumber = personnelNumber,
        startDate = startDate.parseDate("yyyy-MM-dd") ?: return null,
        finishDate = finishDate.parseDate("yyyy-MM-dd") ?: return null,
        employerName = fullName,
        employerPosition = position,
        employerEnterprise = enterpriseName,
        employerDepartment = unitName,
        holidayName = holidayName,
        status = VacationStatusDataModel.findByTitle(status) ?: VacationStatusDataModel.DRAFT,
        type = type,
        numberOfCalendarDays = numberOfCalendarDays
    )
}

fun List<OnApprovalVacationApiModel>.toDataModelList(): List<OnApprovalVacationDataModel> {
    // The result can be shorter than the input, and so than totalCount. For example, three items
    // with one bad date give two.
    return mapNotNull { it.toDataModel() }
}

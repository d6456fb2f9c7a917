/*
 * Carries one vacation's details as raw API values; dates stay strings until the mapping code
 * parses them.
 */
package com.alveno.portal.feature.vacations.data.api.dto.input

/**
 * Every field is nullable, yet employee and holiday default to empty objects rather than null.
 */
data class VacationDetailsDto (
    var id: Int? = null,
    var employee: EmployeeDto? = EmployeeDto(),
    var creationalDate: String? = null,
    var startDate: String? = null,
    var finishDate: String? = null,
    var holiday: HolidayDto? = HolidayDto(),
    var status: String? = null,
    var restOfHolidayDays: Int? = null,
    var advanceDays: Int? = null,
    var numberOfCalendarDays: Int? = null,
    var comment: String? = null,
    var  isDirectApprovalSkipped: Boolean? = null,
    var orderDate: String? = null,
    var orderNumber: String? = null,
    var  hasFiles: Boolean? = null,
)

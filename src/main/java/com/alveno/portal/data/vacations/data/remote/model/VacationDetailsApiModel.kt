/*
 * Mutable holder for one vacation request as received remotely, with every field nullable. When
 * built without them, employee and holiday default to new empty nested instances, not null.
 */
package com.alveno.portal.data.vacations.data.remote.model

data class VacationDetailsApiModel(
    var id: Int? = null,
    var employee: EmployeeApiModel? = EmployeeApiModel(),
    var creationalDate: String? = null,
    var startDate: String? = null,
    var finishDate: String? = null,
    var holiday: HolidayApiModel? = HolidayApiModel(),
    var status: String? = null,
    var restOfHolidayDays: Int? = null,
    var advanceDays: Int? = null,
    var numberOfCalendarDays: Int? = null,
    var comment: String? = null,
    var isDirectApprovalSkipped: Boolean? = null,
    var orderDate: String? = null,
    var orderNumber: String? = null,
    var hasFiles: Boolean? = null
)

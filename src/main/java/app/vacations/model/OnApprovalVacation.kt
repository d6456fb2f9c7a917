/*
 * Describes a vacation awaiting approval, with the employee's name, position, enterprise and
 * department, the holiday name, its status and type.
 */
package app.vacations.model

import com.alveno.portal.domain.model.vacations.VacationStatusDataModel
import java.util.Date

/**
 * Start and finish dates are nullable, and the calendar day count is stored as its own value.
 */
data class OnApprovalVacation(
    val id: Int,
    val personnelNumber: String,
    val startDate: Date?,
    val finishDate: Date?,
    val employerName: String,
    val employerPosition: String,
    val employerEnterprise: String,
    val employerDepartment: String,
    val holidayName: String,
    val status: VacationStatusDataModel,
    val type: String,
    val numberOfCalendarDays: Int
)

package app.vacations.model

import com.alveno.portal.domain.model.vacations.VacationStatusDataModel
import java.util.Date

/**
 * VacationDetails
 * @param id i = Int
 * @param employee i = Employee2
 * @param creationalDate i = Date
 * @param startDate i = Date
 * @param finishDate i = Date
 * @param holiday i = Holiday
 * @param status i = VacationStatus
 * @param restOfHolidayDays i = Int
 * @param advanceDays i = Int
 * @param numberOfCalendarDays i = Int
 * @param comment i = String
 * @param isDirectApprovalSkipped i = Boolean
 * @param orderDate i = Date
 * @param orderNumber i = String
 * @param hasFiles i = Boolean
 */
data class VacationDetails (
    var id: Int?,
    var employee: Employee2,
    var creationalDate: Date?,
    var startDate: Date?,
    var finishDate: Date?,
    var holiday: Holiday?,
    var status: VacationStatusDataModel?,
    var restOfHolidayDays: Int?,
    var advanceDays: Int?,
    var numberOfCalendarDays: Int?,
    var comment: String?,
    var isDirectApprovalSkipped: Boolean?,
    var orderDate: Date?,
    var orderNumber: String?,
    var hasFiles: Boolean?
)

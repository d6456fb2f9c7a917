/*
 * Immutable holder of one vacation request's details, mostly as preformatted strings, with the
 * start and finish also kept as nullable Date values beside their formatted text.
 */
package vacation.ui

import com.alveno.portal.domain.model.vacations.VacationStatusDataModel
import java.util.Date

/**
 * The three document text fields default to empty strings, so callers may omit them; every other
 * field, nullable or not, must be passed.
 */
data class VacationDetailsUIModel(
    val id: String,
    val status: VacationStatusDataModel,
    val creationDate: String,
    val employeeId: Int,
    val employee: String,
    val position: String,
    val personnelNumber: String,
    val enterprise: String,
    val department: String,
    val vacationType: String,
    val startDateFormatted: String,
    val startDate: Date?,
    val finishDateFormatted: String,
    val orderDate: String?,
    val comment: String?,
    val remainingVacationDays: String,
    val calendarDaysCount: String,
    val orderNumber: String?,
    val documents: String = "",
    val documentsReview: String = "",
    val documentsTitle: String = "",
    val holidayCode: String?,
    val finishDate: Date?
)

/*
 * Holds display values for one subordinate's vacation, with dates as a single string and an
 * approver name that may be null.
 */
package app.vacations.ui

import com.alveno.portal.feature.vacations.ui.onapproval.VacationStatusUIModel

data class SubordinateVacationUIModel (
    val id: Int,
    val personnelNumber: String,
    val title: String,
    val dates: String,
    val status: VacationStatusUIModel,
    val approverName: String?,
    val enterprise: String,
    val department: String
)

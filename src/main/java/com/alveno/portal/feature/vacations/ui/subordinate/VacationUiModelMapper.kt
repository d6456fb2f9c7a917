/*
 * Maps a domain vacation of a subordinate into its UI model. The vacation supplies id, title,
 * approver, dates and status, while enterprise, department and personnel number come from the view
 * model's subordinate.
 */
package com.alveno.portal.feature.vacations.ui.subordinate

import utils.DateFormatter
import utils.toLocale
import vacationsdomain.SubordinateVacationDomainModel
import app.vacations.ui.SubordinateVacationUIModel

internal fun SubordinateVacationsViewModel.toVacationUiModel(vacation: SubordinateVacationDomainModel): SubordinateVacationUIModel {
    val locale = currentLocaleUseCase().toLocale()
    // subordinate is lateinit, so calling this mapper before loadSubordinateVacations assigns it
    // throws.
    val personnelNumber = subordinate.personnelNumber
    val enterprise = subordinate.company
    val department = subordinate.department
    val startDate = vacation.startDate
    val endDate = vacation.endDate

    // Both dates are formatted with the locale from currentLocaleUseCase and joined as "start -
    // end".
    val dates = "${DateFormatter.format(startDate, locale)} - ${
        DateFormatter.format(
            endDate,
            locale
        )
    }"

    // The domain status is converted with toUiModel before it is placed in the UI model.
    val model = vacation.status.toUiModel()
    val title = vacation.title
    val approverName = vacation.approverName
    val id = vacation.id

    return SubordinateVacationUIModel(
        id = id,
        title = title,
        dates = dates,
        status = model,
        approverName = approverName,
        enterprise = enterprise,
        department = department,
        personnelNumber = personnelNumber
    )
}

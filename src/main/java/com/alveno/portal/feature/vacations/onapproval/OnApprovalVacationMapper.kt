/*
 * Turns a pending-vacation domain model into its display model.
 */
package com.alveno.portal.feature.vacations.onapproval

import com.alveno.portal.domain.model.vacations.OnApprovalVacationDataModel
import com.alveno.portal.feature.vacations.ui.model.DateFormatter
import java.util.Locale
import com.alveno.portal.feature.vacations.ui.model.toVacationStatusUiModel

/**
 * Copies most fields across, maps holidayName to title, converts status, and formats startDate and
 * finishDate as one range string for the given locale.
 */
internal fun OnApprovalVacationDataModel.toOnApprovalVacationUiModel(
    locale: Locale,
) = OnApprovalVacationUIModel(
    id = id,
    title = holidayName,
    personnelNumber = personnelNumber,
    status = status.toVacationStatusUiModel(),
    dates = DateFormatter.formatDateRange(startDate, finishDate),
    employerName = employerName,
    employerPosition = employerPosition,
    employerEnterprise = employerEnterprise,
    employerDepartment = employerDepartment,
)

/*
 * Converts a domain vacation into the list's UI model. The holiday name becomes the title, start
 * and finish dates are formatted for the given locale, and the status is converted. Personnel
 * number, enterprise and department come from the caller.
 */
package com.alveno.portal.feature.vacations.subordinate.vacationslist

import subordinate.SubordinateVacation
import com.alveno.portal.feature.vacations.ui.model.DateFormatter
import java.util.Locale
import com.alveno.portal.feature.vacations.ui.model.toVacationStatusUiModel

internal fun SubordinateVacation.toSubordinateVacationUIModel(
    personnelNumber: String,
    enterprise: String,
    department: String,
    locale: Locale,
) = SubordinateVacationUIModel(
    id = id,
    personnelNumber = personnelNumber,
    title = holidayName,
    dates = DateFormatter.formatDateRange(startDate, finishDate),
    status = status.toVacationStatusUiModel(),
    approverName = approverName,
    enterprise = enterprise,
    department = department,
)

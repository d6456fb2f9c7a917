/*
 * Converts an on-approval vacation into its UI model. Id, name, personnel number and employer
 * details are copied unchanged, while the status becomes a display resource and the two dates
 * become one formatted range string.
 */
package com.alveno.portal.feature.vacations.ui

import app.vacations.model.OnApprovalVacation
import com.bumptech.glide.d_2
import onapprovalui.OnApprovalVacationUIModel
import app.util.DateFormatter

internal fun OnApprovalVacation.mapOnApprovalVacation() = OnApprovalVacationUIModel(
    id = id,
    holidayName = holidayName,
    personnelNumber = personnelNumber,
    // Maps the domain status to its UI model
    statusDisplayResId = d_2.I(status),
    date = DateFormatter.formatDateRange(startDate = startDate, finishDate = finishDate),
    employerName = employerName,
    employerPosition = employerPosition,
    employerEnterprise = employerEnterprise,
    employerDepartment = employerDepartment,
)

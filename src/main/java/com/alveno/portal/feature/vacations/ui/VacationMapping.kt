/*
 * Turns a domain vacation into the list UI model: the holiday name becomes the title, and the
 * start and finish dates merge into one range string.
 */
package com.alveno.portal.feature.vacations.ui

import app.compose.content.VacationUIModel
import app.vacations.model.Vacation
import app.util.DateFormatter
import com.bumptech.glide.d_2

internal fun Vacation.mapVacation(): VacationUIModel = VacationUIModel(
    id = id,
    title = holidayName,
    date = DateFormatter.formatDateRange(startDate = startDate, finishDate = finishDate),
    // Maps the domain status to its UI model
    statusDisplayResId = d_2.I(status),
)

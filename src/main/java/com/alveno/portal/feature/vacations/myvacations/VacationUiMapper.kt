package com.alveno.portal.feature.vacations.myvacations

import app.vacations.model.Vacation
import ui.model.toVacationStatusUiModel
import app.util.DateFormatter
import java.util.Locale

/**
 * Maps [VacationDataModel] to [VacationUIModel]
 */
fun Vacation.toVacationUiModel(locale: Locale) = VacationUIModel(
    id = id,
    title = holidayName,
    dates = DateFormatter.formatDateRange(
        start = startDate,
        end = finishDate,
    ),
    status = status.toVacationStatusUiModel(),
)

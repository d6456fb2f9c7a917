package com.alveno.portal.feature.vacations.myvacations

import app.vacations.model.Vacation
import com.alveno.portal.feature.vacations.ui.model.toVacationStatusUiModel
import com.alveno.portal.feature.vacations.ui.model.DateFormatter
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

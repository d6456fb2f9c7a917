package com.alveno.portal.feature.vacations.myvacations

import com.alveno.portal.domain.model.vacations.VacationDataModel
import ui.model.toVacationStatusUiModel
import formatting.DateFormatter
import java.util.Locale

/**
 * Maps [VacationDataModel] to [VacationUIModel]
 */
fun VacationDataModel.toVacationUiModel(locale: Locale) = VacationUIModel(
    id = id,
    title = holidayName,
    dates = DateFormatter.formatRange(
        startDate = startDate,
        finishDate = finishDate,
        locale = locale,
    ),
    status = status.toVacationStatusUiModel(),
)

/*
 * Maps an API subordinate vacation to the domain model, returning null when a date fails to parse
 * and defaulting unrecognised statuses to DRAFT.
 */
package com.alveno.portal.data.vacations.data.remote.model

import com.alveno.portal.domain.model.vacations.VacationStatusDataModel
import com.alveno.portal.feature.core.extensions.parseDate
import subordinate.SubordinateVacation

/**
 * Конвертирует API-модель отпуска подчинённого в domain-модель.
 * Возвращает null, если одну из дат не удалось разобрать.
 */
fun SubordinateVacationApiModel.toDomainModel(): SubordinateVacation? {
    // A null from parseDate for either date drops the whole item, and finishDate is parsed only
    // after startDate succeeds.
    val startDate = parseDate(startDate, "yyyy-MM-dd") ?: return null
    val endDate = parseDate(finishDate, "yyyy-MM-dd") ?: return null

    return SubordinateVacation(
        id = id,
        startDate = startDate,
        finishDate = endDate,
        approverName = approverName,
        holidayName = holidayName,
        status = VacationStatusDataModel.findByTitle(status) ?: VacationStatusDataModel.DRAFT
    )
}

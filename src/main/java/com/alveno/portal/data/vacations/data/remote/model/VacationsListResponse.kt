/*
 * Maps a paged vacation list response to domain models, dropping any vacation whose dates fail to
 * parse.
 */
package com.alveno.portal.data.vacations.data.remote.model

import app.vacations.model.Vacation
import com.alveno.portal.domain.model.vacations.VacationStatusDataModel
import com.alveno.portal.feature.core.extensions.parseDate

public data class VacationsListResponse(
    val limit: Int,
    val offset: Int,
    val totalCount: Int,
    val items: List<VacationApiModel>,
)

// Returns null when either date cannot be parsed.
public fun VacationApiModel.toDataModel(): Vacation? {
    /**
     * Both dates must match yyyy-MM-dd; a null from parseDate aborts the whole conversion.
     */
    val dataModelStartDate = this.startDate.parseDate("yyyy-MM-dd") ?: return null
    val dataModelFinishDate = this.finishDate.parseDate("yyyy-MM-dd") ?: return null
    /**
     * A status that fromValue cannot match falls back to DRAFT instead of dropping the item.
     */
    val status = VacationStatusDataModel.findByTitle(this.status) ?: VacationStatusDataModel.DRAFT
    return Vacation(
        id = this.id,
        startDate = dataModelStartDate,
        finishDate = dataModelFinishDate,
        enterpriseName = this.enterpriseName,
        holidayName = this.holidayName,
        status = status,
    )
}

public fun List<VacationApiModel>.toDataModelList(): List<Vacation> {
    // mapNotNull silently omits unparseable items, so the result can be shorter than the
    // response's items and totalCount.
    return this.mapNotNull{ it.toDataModel() }
}

package com.alveno.portal.data.vacations.data.remote.model

/**
 * Ответ списка отпусков подчинённых.
 */
data class SubordinateVacationsListResponse(
    val limit: Int,
    val offset: Int,
    val totalCount: Int,
    val items: List<SubordinateVacationApiModel>
)

package com.alveno.portal.data.vacations.data.remote.model

/**
 * Модель отпуска подчинённого, как её возвращает API.
 */
data class SubordinateVacationApiModel(
    val id: Int,
    val startDate: String,
    val finishDate: String,
    val approverName: String? = null,
    val holidayName: String,
    val status: String
)

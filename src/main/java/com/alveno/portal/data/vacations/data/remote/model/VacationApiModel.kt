package com.alveno.portal.data.vacations.data.remote.model

/**
 * Модель отпуска как её возвращает API (строки дат и т.п.).
 */
data class VacationApiModel(
    val id: Int,
    val startDate: String,
    val finishDate: String,
    val enterpriseName: String,
    val holidayName: String,
    val status: String
)

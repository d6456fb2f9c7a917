package com.alveno.portal.feature.vacations.myvacations

import com.alveno.portal.feature.vacations.ui.model.VacationStatusUIModel

/**
 * UI model for a single vacation item in list
 */
data class VacationUIModel(
    val id: Int,
    val title: String,
    val dates: String,
    val status: VacationStatusUIModel,
)

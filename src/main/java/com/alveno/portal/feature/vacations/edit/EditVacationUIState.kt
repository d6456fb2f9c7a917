/*
 * Holds the whole vacation edit screen as one immutable snapshot. The input handler and the
 * actions never mutate it in place; they replace it with copy inside uiState updates.
 */
package com.alveno.portal.feature.vacations.edit

import app.position.PositionUIModel
import com.alveno.portal.feature.vacations.ui.VacationTypeUIModel
import java.util.Date
import java.util.Locale

/**
 * Some fields are one-shot signals: navigateToNewVacation is reset to null once saving reads it,
 * and nonfatalErrorMessageResId is cleared on dismiss.
 */
data class EditVacationUIState(
    val showLoader: Boolean,
    val popupTextResId: Int?,
    val isSaveEnabled: Boolean,
    val vacationTypes: List<VacationTypeUIModel>,
    val selectedVacationType: VacationTypeUIModel?,
    val positions: List<PositionUIModel>,
    val selectedPositionIndex: Int?,
    val locale: Locale,
    val startDate: Date?,
    val minAvailableStartDate: Date?,
    val maxAvailableStartDate: Date?,
    val endDate: Date?,
    val minAvailableEndDate: Date?,
    val maxAvailableEndDate: Date?,
    val remainingDays: String,
    val totalDays: String,
    val daysInAdvance: String?,
    val comment: String,
    val noteResId: Int?,
    val errorResId: Int?,
    val fatalErrorMessageResId: Int?,
    val nonfatalErrorMessageResId: Int?,
    val triggerCSIValuation: Boolean,
    val navigateToNewVacation: Int?,
    val showLooseDataWarning: Boolean,
    val needToShowNavigateBackWarning: Boolean
)

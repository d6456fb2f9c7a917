package com.alveno.portal.feature.vacations.ui.subordinate

import com.alveno.portal.R
import kotlinx.coroutines.flow.update

internal suspend fun SubordinateVacationsViewModel.loadSubordinateVacations() {
    _uiState.update { it.copy(showLoader = true) }
    try {
        // A missing "subordinate" argument throws here and lands in the catch, which hides the
        // loader and sets the fatal error message.
        subordinate = savedStateHandle.get<SubordinateUIModel>("subordinate")!!
        _uiState.update {
            it.copy(
                showLoader = false,
                limits = subordinateVacationsAmount(
                    employeeId = subordinate.id.toInt(),
                    organizationId = subordinate.personnelNumber.toInt()
                ).toLimits(),
                vacations = getVacations()
            )
        }
    } catch (exception: Exception) {
        _uiState.update {
            it.copy(showLoader = false, fatalErrorMessageResId = R.string.errorMessage)
        }
    }
}

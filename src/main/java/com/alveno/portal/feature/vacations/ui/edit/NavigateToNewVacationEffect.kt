/*
 * Navigates to a new vacation when the UI state holds a pending Int value.
 */
package com.alveno.portal.feature.vacations.ui.edit

import androidx.compose.runtime.State

suspend fun navigateToNewVacationEffect(
    uiState: State<EditVacationUiState>,
    navigateToNewVacation: (Int) -> Unit
) {
    // Null means no navigation is pending.
    uiState.value.navigateToNewVacation?.let {
        navigateToNewVacation(it)
    }
}

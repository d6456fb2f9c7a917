/*
 * Performs a pending login navigation requested through MainUIState, then clears the
 * navigateToLogin flag in the main view model.
 */
package com.alveno.portal.ui.main

import androidx.compose.runtime.State
import com.alveno.portal.ui.MainViewModel
import kotlinx.coroutines.flow.update

internal suspend fun navigateToLoginEffect(
    navigateToLogin: () -> Unit,
    mainViewModel: MainViewModel,
    uiState: State<MainUIState>
) {
    if (uiState.value.navigateToLogin) {
        navigateToLogin()

        // Clearing navigateToLogin after the call means each request navigates only once, even if
        // the effect runs again.
        mainViewModel.mutableState.update {
            it.copy(navigateToLogin = false)
        }
    }
}

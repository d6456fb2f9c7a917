/*
 * Performs a pending home navigation requested through MainUIState, then clears the navigateToHome
 * flag in the main view model.
 */
package com.alveno.portal.ui.main

import androidx.compose.runtime.State
import com.alveno.portal.ui.MainViewModel
import kotlinx.coroutines.flow.update

internal suspend fun navigateToHomeEffect(
    navigateToHome: () -> Unit,
    mainViewModel: MainViewModel,
    uiState: State<MainUIState>
) {
    if (uiState.value.navigateToHome) {
        navigateToHome()

        // Resetting the flag afterwards keeps a later run of this effect from navigating home
        // again for the same request.
        mainViewModel.mutableState.update {
            it.copy(navigateToHome = false)
        }
    }
}

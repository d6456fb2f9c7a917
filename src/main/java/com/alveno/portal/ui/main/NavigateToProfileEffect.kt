/*
 * Navigates to the profile when MainUIState requests it, then clears navigateToProfile in the main
 * view model.
 */
package com.alveno.portal.ui.main

import androidx.compose.runtime.State
import com.alveno.portal.ui.MainViewModel
import kotlinx.coroutines.flow.update

internal suspend fun navigateToProfileEffect(
    navigateToProfile: () -> Unit,
    mainViewModel: MainViewModel,
    uiState: State<MainUIState>
) {
    if (uiState.value.navigateToProfile) {
        navigateToProfile()

        // The flag stays true until this update, so each request leads to a single navigation.
        mainViewModel.mutableState.update {
            it.copy(navigateToProfile = false)
        }
    }
}

/*
 * Navigates to services with the requested serviceToOpen code, which may be null, then resets both
 * the request flag and the code in MainUIState.
 */
package com.alveno.portal.ui.main

import androidx.compose.runtime.State
import com.alveno.portal.ui.MainViewModel
import kotlinx.coroutines.flow.update

internal suspend fun navigateToServicesEffect(
    navigateToServices: (String?) -> Unit,
    mainViewModel: MainViewModel,
    uiState: State<MainUIState>
) {
    if (uiState.value.navigateToServices) {
        navigateToServices(uiState.value.serviceToOpen)

        mainViewModel.mutableState.update {
            // Clearing serviceToOpen along with the flag keeps a stale service code from being
            // passed on a later request that sets no code.
            it.copy(navigateToServices = false, serviceToOpen = null)
        }
    }
}

/*
 * Consumes the logout timer's one-shot navigateToLogin flag. When the flag is set, it is written
 * back to false in the timer view model's state, and then the login callback runs.
 */
package com.alveno.portal.ui.main

import androidx.compose.runtime.State
import com.alveno.portal.feature.logouttimer.LogoutTimerUiState
import com.alveno.portal.feature.logouttimer.LogoutTimerViewModel
import kotlinx.coroutines.flow.update

internal suspend fun logoutTimerNavigateToLoginEffect(
    logoutTimerViewModel: LogoutTimerViewModel,
    navigateToLogin: () -> Unit,
    logoutTimerUIState: State<LogoutTimerUiState>
) {
    if (logoutTimerUIState.value.navigateToLogin) {
        // The reset happens before navigating, so the state already reads false when
        // navigateToLogin is called, and a rerun of this effect skips the branch.
        logoutTimerViewModel.state.update {
            it.copy(navigateToLogin = false)
        }
        navigateToLogin()
    }
}

/*
 * Decides once, at creation, whether the user is authorised, and records the result as one of two
 * navigation flags for the screen to act on.
 */
package com.alveno.portal.ui.linkdispatcher.checkauth

import androidx.lifecycle.ViewModel
import app.usecase.IsUserAuthorisedUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class CheckAuthViewModel(
    isUserAuthorized: IsUserAuthorisedUseCase
) : ViewModel() {

    /**
     * Both flags start false, so the state navigates nowhere until init sets one.
     */
    private val mutableUiState = MutableStateFlow(
        AuthStateUiState(
            contractId = "",
            navigateToMissingAuth = false,
            proceedAuthorizedFlow = false
        )
    )

    val uiState: StateFlow<AuthStateUiState> = mutableUiState.asStateFlow()

    init {
        // The check runs synchronously in init, and the if/else makes exactly one flag true.
        if (isUserAuthorized.isUserAuthorised()) {
            mutableUiState.update {
                it.copy(
                    proceedAuthorizedFlow = true
                )
            }
        } else {
            mutableUiState.update {
                it.copy(
                    navigateToMissingAuth = true
                )
            }
        }
    }
}

/*
 * Checks sign-in once, when the ViewModel is created, and exposes the result as a read-only state
 * flow. Exactly one of the two navigation flags becomes true, and the screen observes it to choose
 * where to go.
 */
package com.alveno.portal.ui.linkdispatcher.checkauth

import androidx.lifecycle.ViewModel
import com.alveno.portal.data.core.auth.AuthService
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import javax.inject.Inject

@HiltViewModel
internal class CheckAuthStateViewModel @Inject constructor(
    authService: AuthService
) : ViewModel() {
    private val mutableState = MutableStateFlow(AuthStateUIState())
    val uiState = mutableState.asStateFlow()

    /**
     * Runs once per ViewModel instance, so recomposition or a configuration change does not repeat
     * the sign-in check.
     */
    init {
        if (authService.isSignedIn()) {
            mutableState.update { it.copy(proceedAuthorizedFlow = true) }
        } else {
            mutableState.update { it.copy(navigateToMissingAuth = true) }
        }
    }
}

/*
 * Shared ViewModel for authorized screens. On creation it logs a view event, exposes auth state as
 * a StateFlow, and for its whole lifetime hands each unauthorized error event to
 * SignOutOnUnauthorizedCollector, which is given this ViewModel.
 */
package com.alveno.portal.feature.core.baseauth

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AppLogger
import app.preferences.UserPreferences
import com.alveno.portal.data.core.usecases.SignOut
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class BaseAuthorizedViewModel(
    private val unauthorizedErrorEvent: SharedFlow<Unit>,
    val userPreferences: UserPreferences,
    val appLogger: AppLogger,
    val signOut: SignOut
) : ViewModel() {

    /**
     * Starts at AuthStateInitial. It is public and mutable, so code outside this class can set it
     * too.
     */
    val authState = MutableStateFlow<AuthState>(AuthStateInitial)
    val authStateFlow: StateFlow<AuthState> = authState.asStateFlow()

    init {
        appLogger.logEvent("core_base_auth_view")
        // A SharedFlow collect never completes by itself, so this runs until viewModelScope is
        // cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            unauthorizedErrorEvent.collect(SignOutOnUnauthorizedCollector(this@BaseAuthorizedViewModel))
        }
    }
}

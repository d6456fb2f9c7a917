package com.alveno.portal.feature.profile.ui.settings

import com.alveno.portal.domain.auth.AuthException
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Launched in appScope, so sign-out continues after the settings screen is gone. An AuthException
 * is logged and showUnauthorizedUI is left unchanged.
 */
fun SettingsViewModel.signOut() = appScope.launch {
    try {
        signOutUseCase.execute()
        // Resets the flag after a successful sign-out, so a later true value restarts
        // UnauthorizedEffect.
        uiState.update { it.copy(showUnauthorizedUI = false) }
    } catch (e: AuthException) {
        appLogger.e(
            "profile_settings_error",
            "signOut",
            e,
        )
    }
}

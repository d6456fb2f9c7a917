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
        // Signed out: the screen's effect hands the user to sign-in (set false here, the flag
        // never turned true and nothing led back to sign-in).
        uiState.update { it.copy(showUnauthorizedUI = true) }
    } catch (e: AuthException) {
        appLogger.e(
            "profile_settings_error",
            "signOut",
            e,
        )
    }
}

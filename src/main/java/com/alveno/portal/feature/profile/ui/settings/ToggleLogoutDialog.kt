/*
 * Shows or hides the logout dialog by copying the flag into uiState.
 */
package com.alveno.portal.feature.profile.ui.settings

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

fun SettingsViewModel.toggleLogoutDialog(show: Boolean) = appScope.launch {
    uiState.update {
        it.copy(showLogoutDialog = show)
    }
}

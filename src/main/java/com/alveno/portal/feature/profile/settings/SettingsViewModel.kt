/*
 * Holds the settings screen state in one flow, seeded at construction with the app version name,
 * the language-selector flag and the current locale; observers read it through uiState. Logout
 * takes two steps: showLogoutDialog raises the dialog flag, then signOut calls the auth service in
 * viewModelScope and sets showUnauthorizedUI only if that call returns. An AuthException goes to
 * the crash reporter and leaves state unchanged. setLocale hands the locale to its use case
 * without touching uiState, so currentLocale keeps its constructor value.
 */
package com.alveno.portal.feature.profile.settings

import app.analytics2.TrackerApi
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import com.alveno.portal.data.core.auth.AuthException
import com.alveno.portal.data.core.auth.AuthService
import com.alveno.portal.domain.utils.locale.AppLocale
import com.alveno.portal.feature.profile.ProfileConstants
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.locale.GetCurrentLocaleUseCase
import app.locale.SetCurrentLocaleUseCase
import app.logging.CrashReporter
import version.GetAppVersionNameUseCase

@HiltViewModel
internal class SettingsViewModel @Inject constructor(
    private val authService: AuthService,
    getAppVersionNameUseCase: GetAppVersionNameUseCase,
    getCurrentLocaleUseCase: GetCurrentLocaleUseCase,
    private val setCurrentLocaleUseCase: SetCurrentLocaleUseCase,
    private val analyticsManager: TrackerApi,
) : ViewModel() {

    /**
     * The use cases run once here, so this instance does not see later changes to the version or
     * locale.
     */
    private val mutableUiState = MutableStateFlow(
        SettingsUIState(
            appVersionName = getAppVersionNameUseCase(),
            showLanguageSelector = ProfileConstants.IS_LANGUAGE_CHANGE_ENABLED,
            currentLocale = getCurrentLocaleUseCase(),
        ))

    val uiState: StateFlow<SettingsUIState> = mutableUiState.asStateFlow()

    private fun toggleLogoutDialog(show: Boolean) {
        viewModelScope.launch {
            mutableUiState.update {
                it.copy(showLogoutDialog = show)
            }
        }
    }

    fun dismissLogoutDialog() {
        toggleLogoutDialog(false)
    }

    fun setLocale(appLocale: AppLocale) {
        setCurrentLocaleUseCase.applyLocale(appLocale)
    }

    fun showLogoutDialog() {
        analyticsManager.setUserId("logout_initiate")
        toggleLogoutDialog(true)
    }

    fun signOut() {
        analyticsManager.setUserId("logout_confirm")
        viewModelScope.launch {
            try {
                authService.signOut()
                mutableUiState.update { it.copy(showUnauthorizedUI = true) }
            } catch (e: AuthException) {
                CrashReporter.logException(e)
            }
        }
    }
}

/*
 * Holds the settings screen state in one MutableStateFlow that the UI observes through a read-only
 * view. On creation it logs a view event and fills in the app version name and current locale.
 * Logout is two-step: logout() logs and shows a confirmation dialog, then dismissLogoutDialog()
 * hides it, or confirmLogout() hides it and calls signOut(). setLocale() stores the choice through
 * its use case and then mirrors it into the state.
 */
package com.alveno.portal.feature.profile.ui.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import appinfo.GetAppVersionNameUseCase
import com.alveno.portal.data.core.usecases.SignOut as SignOutUseCase
import com.alveno.portal.domain.usecases.pushnotifications.SendPushTokenToServer
import com.alveno.portal.domain.utils.locale.AppLocale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import locale.GetCurrentLocaleUseCase
import locale.SetCurrentLocaleUseCase
import app.analytics.AppLogger

class SettingsViewModel(
    private val appVersionNameUseCase: GetAppVersionNameUseCase,
    private val currentLocaleUseCase: GetCurrentLocaleUseCase,
    private val setLocaleUseCase: SetCurrentLocaleUseCase,
    private val sendPushTokenUseCase: SendPushTokenToServer,
    internal val appLogger: AppLogger,
    internal val appScope: CoroutineScope,
    internal val signOutUseCase: SignOutUseCase,
) : ViewModel() {

    /**
     * Starting values: UA locale and an empty version name until init replaces them, the bottom
     * logout button shown, and every dialog or selector hidden.
     */
    val uiState = MutableStateFlow(
        SettingsUIState(
            currentLocale = AppLocale.UA,
            showTopBarLogoutButton = false,
            appVersionName = "",
            showBottomLogoutButton = true,
            showLogoutDialog = false,
            showUnauthorizedUI = false,
            showLanguageSelector = false,
        )
    )

    val uiStateFlow = uiState.asStateFlow()

    init {
        appLogger.logEvent("profile_settings_view")
        // Runs once per instance, so the version and locale are read at creation and not refreshed
        // later unless setLocale() changes the locale.
        uiState.update { oldState ->
            oldState.copy(
                appVersionName = appVersionNameUseCase(),
                showLanguageSelector = false,
                currentLocale = currentLocaleUseCase()
            )
        }

    }

    fun logout() {
        appLogger.trackEvent("logout_initiate", null)
        appLogger.logEvent("logout_initiate")
        toggleLogoutDialog(true)
    }

    fun dismissLogoutDialog() {
        toggleLogoutDialog(false)
    }

    fun confirmLogout() {
        appLogger.logEvent("logout_confirm")
        // The dialog is hidden before signOut() runs, so it does not stay on screen during
        // sign-out.
        toggleLogoutDialog(false)
        signOut()
    }

    fun setLocale(appLocale: AppLocale) {
        // The locale is stored first and then copied into state, so the screen shows the same
        // locale that was saved.
        setLocaleUseCase(appLocale)
        uiState.update { it.copy(currentLocale = appLocale) }
    }

    private fun toggleLogoutDialog(visible: Boolean) {
        // All dialog visibility changes go through this launch on viewModelScope, so they stop
        // once the ViewModel is cleared.
        viewModelScope.launch {
            uiState.update { oldState ->
                oldState.copy(showLogoutDialog = visible)
            }
        }
    }
}

package com.alveno.portal.feature.profile.ui.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import appversion.GetAppVersionNameUseCase
import com.alveno.portal.data.core.usecases.SignOutUseCase
import com.alveno.portal.domain.usecases.pushnotifications.SendPushTokenToServer
import com.alveno.portal.domain.utils.locale.AppLocale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import locale.GetCurrentLocaleUseCase
import locale.SetCurrentLocaleUseCase
import logging.AppLogger

internal class SettingsViewModel(
    private val appVersionNameUseCase: GetAppVersionNameUseCase,
    private val currentLocaleUseCase: GetCurrentLocaleUseCase,
    private val setLocaleUseCase: SetCurrentLocaleUseCase,
    private val sendPushTokenUseCase: SendPushTokenToServer,
    private val appLogger: AppLogger,
    private val appScope: CoroutineScope,
    private val signOutUseCase: SignOutUseCase,
) : ViewModel() {

    /**
     * Starts with the UA locale, an empty version name and notifications off; the init block
     * overwrites the version name and locale.
     */
    val uiState = MutableStateFlow(
        SettingsUIState(
            currentLocale = AppLocale.UA,
            isNotifications = false,
            appVersionName = "",
            isLoading = false,
            isPending = false,
            isNeedToShowLogoutDialog = false,
            showLanguageSelector = false,
        )
    )

    /**
     * Read-only view for the UI, so all writes go through uiState in this class.
     */
    val uiStateFlow = uiState.asStateFlow()

    init {
        appLogger.logEvent("profile_settings_view")
        // Runs synchronously in init, so the first value collectors see already has the real
        // version name and locale.
        uiState.update { oldState ->
            oldState.copy(
                appVersionName = appVersionNameUseCase(),
                showLanguageSelector = false,
                currentLocale = currentLocaleUseCase()
            )
        }

    }

    /**
     * Only shows the confirmation dialog; no sign-out happens here.
     */
    fun logout() {
        appLogger.trackEvent("logout_initiate", null)
        appLogger.logEvent("logout_initiate")
        toggleLogoutDialog(true)
    }

    private fun toggleLogoutDialog(visible: Boolean) {
        // Posts the update on viewModelScope, so it is dropped if the view model is already
        // cleared.
        viewModelScope.launch {
            uiState.update { oldState ->
                oldState.copy(isNeedToShowLogoutDialog = visible)
            }
        }
    }
}

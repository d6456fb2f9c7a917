/*
 * Handles a chosen locale: applies it through the view model, then forces the push token to be
 * resent in the app scope.
 */
package com.alveno.portal.feature.profile.ui.settings

import com.alveno.portal.domain.utils.locale.AppLocale

class SettingsCallback(
    private val viewModel: SettingsViewModel,
) : (AppLocale) -> Unit {
    override fun invoke(locale: AppLocale) {
        viewModel.setLocaleUseCase(locale)
        // Runs after setLocaleUseCase; the callback logs a failed send and ignores success.
        viewModel.sendPushTokenUseCase(
            scope = viewModel.appScope,
            forceUpdate = true,
            callback = defaultCallback(viewModel),
        )
    }
}

// Logs a failed attempt to send the push token to the server.
fun defaultCallback(viewModel: SettingsViewModel): (Result<*>) -> Unit = { result ->
    val error = result.exceptionOrNull()
    if (error != null) {
        viewModel.appLogger.e(
            "usecase_sent_push_to_server",
            "Failed to send push token to server",
            error,
        )
    }
}

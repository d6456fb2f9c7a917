/*
 * Sends the stored push token and a language code to the server on the caller's scope. The send is
 * skipped when the user is unauthorised or an earlier send succeeded, unless forced. The send's
 * outcome is kept in preferences so later calls can skip it. Any thrown error reaches the caller's
 * block as a failed Result through launchCatching.
 */
package com.alveno.portal.domain.usecases.pushnotifications

import app.usecase.IsUserAuthorisedUseCase
import com.alveno.portal.data.settings.data.SettingsRepositoryImpl
import com.alveno.portal.data.settings.data.remote.model.Push
import com.alveno.portal.domain.data.BaseDataModel
import com.alveno.portal.domain.data.launchCatching
import extensions.isLanguage
import kotlinx.coroutines.CoroutineScope
import locale.GetCurrentLocaleUseCase
import app.analytics.AppLogger
import app.preferences.UserPreferences

class SendPushTokenToServer(
    private val settingsRepository: SettingsRepositoryImpl,
    private val isUserAuthorized: IsUserAuthorisedUseCase,
    private val userPreferences: UserPreferences,
    private val getPushToken: GetPushToken,
    private val appLogger: AppLogger,
    private val getCurrentLocale: GetCurrentLocaleUseCase
) : BaseDataModel() {

    /**
     * Sends the saved push token to the server API. Unless [forceSend] is `true`, it first:
     * - checks if user is authorized
     * - checks if user does not have an already saved token
     */
    fun execute(
        scope: CoroutineScope,
        forceSend: Boolean,
        block: (Result<Unit>) -> Unit
    ) {
        scope.launchCatching(resultBlock = block) {
            if (!forceSend && !isUserAuthorized.isUserAuthorised()) return@launchCatching
            // A stored "true" marks an earlier successful send, and forceSend bypasses this check
            // as well as the authorisation one.
            val isTokenSaved = !forceSend && userPreferences.getString("is_push_token_saved").toBoolean()
            if (isTokenSaved) return@launchCatching
            // A missing token ends the run as a success for the caller, with only an error log.
            val savedToken = getPushToken.getSavedPushToken() ?: let {
                appLogger.logError(EVENT_NAME, "Push token is null")
                return@launchCatching
            }
            val locLanguage =
                if (getCurrentLocale().langCode.isLanguage("en")) "En" else "Ua"
            val params = Push(savedToken, locLanguage)
            val isTokenSent = settingsRepository.sendPushToken(params)

            // Storing false as well lets the next non-forced call try again.
            userPreferences.putString("is_push_token_saved", isTokenSent.toString())
            appLogger.logEvent(
                EVENT_NAME,
                mapOf("is_successful" to isTokenSent)
            )
        }
    }

    private companion object {
        const val EVENT_NAME = "usecase_sent_push_to_server"
    }
}

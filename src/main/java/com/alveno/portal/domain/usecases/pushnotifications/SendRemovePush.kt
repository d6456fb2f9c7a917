/*
 * Asks the server to remove the stored push token on the caller's scope, with the work run on
 * Dispatchers.IO by launchCatching, and logs whether the removal succeeded.
 */
package com.alveno.portal.domain.usecases.pushnotifications

import com.alveno.portal.data.settings.data.SettingsRepositoryImpl
import com.alveno.portal.domain.data.BaseDataModel
import com.alveno.portal.domain.data.launchCatching
import kotlinx.coroutines.CoroutineScope
import app.analytics.AppLogger

class SendRemovePush(
    private val settingsRepository: SettingsRepositoryImpl,
    private val appLogger: AppLogger,
    private val getPushToken: GetPushToken
) : BaseDataModel() {

    fun execute(
        scope: CoroutineScope,
        block: (Result<Unit>) -> Unit
    ) {
        scope.launchCatching(resultBlock = block) {
            // Without a saved token nothing is sent, and the caller still receives a success
            // result.
            val token = getPushToken.getSavedPushToken() ?: let {
                appLogger.logError(EVENT_NAME, "Push token is null")
                return@launchCatching
            }
            // The removal result is only logged, so the saved token and the is_push_token_saved
            // flag stay unchanged.
            val isSuccess = settingsRepository.removePushToken(token)
            appLogger.logEvent(
                EVENT_NAME,
                mapOf("is_successful" to isSuccess)
            )
        }
    }

    private companion object {
        const val EVENT_NAME = "usecase_send_remove_push"
    }
}

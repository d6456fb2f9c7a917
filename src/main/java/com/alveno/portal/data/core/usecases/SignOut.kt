package com.alveno.portal.data.core.usecases

import app.analytics.AppLogger
import com.alveno.portal.data.core.auth.AuthTokenSource
import com.alveno.portal.domain.usecases.pushnotifications.SendRemovePush
import com.alveno.portal.feature.core.usecase.ClearAllDataImpl
import kotlinx.coroutines.CoroutineScope

class SignOut(
    private val authRepository: AuthTokenSource,
    private val sendRemovePush: SendRemovePush,
    private val appLogger: AppLogger,
    private val clearAllData: ClearAllDataImpl,
    private val appScope: CoroutineScope,
) {
    suspend fun execute() {
        // The push registration is deleted on the app scope, in the background; a failure there is
        // only logged.
        sendRemovePush.execute(appScope) { result ->
            result.exceptionOrNull()?.let {
                appLogger.logError("usecase_send_remove_push", "Failed to remove push token from server", it)
            }
        }
        // Local sign-out and data clearing run whatever the push removal gives.
        authRepository.signOut()
        appLogger.logEvent("logout_successful")
        clearAllData.execute()
    }
}

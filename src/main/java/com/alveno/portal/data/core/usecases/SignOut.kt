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
        // tokenId is not used. The server sign-out uses the stored token and is skipped if none is
        // stored.
        sendRemovePush(appScope) { tokenId ->
            authRepository.getStoredToken()?.let {
                authRepository.signOut(it)
            }
        }
        // Local logout and data clearing run whether or not a stored token existed.
        authRepository.logout()
        appLogger.setUserId("logout_successful")
        clearAllData()
    }
}

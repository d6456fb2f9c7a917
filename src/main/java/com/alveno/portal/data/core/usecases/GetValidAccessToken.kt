/*
 * Returns a usable access token, refreshing it first when it has expired or the caller forces a
 * refresh. With no stored token it returns null at once; if the refresh throws AuthException, the
 * error is logged, the user is signed out and null is returned.
 */
package com.alveno.portal.data.core.usecases

import app.analytics.AppLogger
import com.alveno.portal.data.core.auth.AuthTokenSource
import com.alveno.portal.domain.auth.AuthException
import app.usecase.IsAccessTokenExpiredUseCase
import app.usecase.GetAccessTokenUseCase

class GetValidAccessToken(
    private val isAccessTokenExpired: IsAccessTokenExpiredUseCase,
    private val getAccessToken: GetAccessTokenUseCase,
    private val authRepository: AuthTokenSource,
    private val appLogger: AppLogger,
    private val signOut: SignOut,
) {

    suspend fun execute(forceRefreshTokens: Boolean): String? {
        val accessToken = getAccessToken() ?: return null
        // Only an explicit false from the expiry check skips the refresh.
        if (isAccessTokenExpired() == false && !forceRefreshTokens) return accessToken

        return try {
            authRepository.refreshToken()
            // The token is read again after the refresh, so the new value is returned rather than
            // the old one.
            getAccessToken()
        } catch (t: AuthException) {
            appLogger.logError("auth", "getValidAccessToken", t)
            signOut.execute()
            null
        }
    }
}

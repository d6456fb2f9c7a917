package com.alveno.portal.data.core.network

import app.analytics.AppLogger
import app.usecase.GetAccessTokenUseCase
import app.usecase.ClearUserAuthDataUseCase
import com.alveno.portal.data.core.usecases.GetValidAccessToken
import kotlinx.coroutines.runBlocking
import okhttp3.Request

/**
 * What AuthInterceptor calls beside its own body: the token read on the OkHttp thread and the
 * reports of the 401 paths. (Callers wrote them as ApiModule.validAccessToken and
 * NetworkHelpers.handleUnauthorized / reportRetryUnauthorized / reportRefreshFailed.)
 */
object AuthInterceptorCalls {

    /** The stored token, refreshed first when it has expired or [forceRefresh] is set; null when none can be had. */
    @JvmStatic
    fun validAccessToken(tokenRefresher: GetValidAccessToken, forceRefresh: Boolean): String? =
        runBlocking { tokenRefresher.execute(forceRefresh) }

    /** A call came back 401 while signed in: reported before the token is refreshed. */
    @JvmStatic
    fun handleUnauthorized(appLogger: AppLogger, request: Request, tokenStorage: ClearUserAuthDataUseCase, authRepository: GetAccessTokenUseCase) {
        appLogger.logEvent("api_unauthorized", mapOf("url" to request.url.toString(), "has_token" to (authRepository() != null)))
    }

    /** The call with a refreshed token came back 401 again. */
    @JvmStatic
    fun reportRetryUnauthorized(appLogger: AppLogger, request: Request) {
        appLogger.logEvent("api_unauthorized_after_refresh", mapOf("url" to request.url.toString()))
    }

    /** No token could be had by refreshing. */
    @JvmStatic
    fun reportRefreshFailed(appLogger: AppLogger, request: Request) {
        appLogger.logEvent("api_refresh_token_failed", mapOf("url" to request.url.toString()))
    }
}

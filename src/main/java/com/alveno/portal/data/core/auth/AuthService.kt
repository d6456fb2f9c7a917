/*
 * Base class for sign-in back ends: subclasses supply the actual sign-in, token refresh and
 * credential clearing, while this class reads and writes the session in UserSession.
 * getValidAccessToken returns the stored token, first refreshing it when its expiry date has
 * passed or is missing. If that refresh throws AuthException, it signs out. signOut clears
 * credentials, then on the injected scope clears the session, emits on the event flow and flushes
 * analytics.
 */
package com.alveno.portal.data.core.auth

import com.alveno.portal.domain.auth.AuthMethod
import android.app.Activity
import app.analytics2.TrackerApi
import app.logging.CrashReporter
import data.repository2.UserSession
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

abstract class AuthService(
        private val coroutineScope: CoroutineScope,
        protected val userPreferences: UserSession,
        private val analyticsManager: TrackerApi
) {

    abstract suspend fun performSignIn(method: AuthMethod, activity: Activity): Boolean
    abstract suspend fun refreshToken(): Any
    protected abstract suspend fun clearCredentials(): Any

    private fun isTokenExpired(): Boolean {
        // A missing expiry date counts as expired, so such a token is always refreshed.
        return userPreferences.expiryDate?.before(Date()) ?: true
    }

    private suspend fun refreshAccessToken() {
        refreshToken()
    }

    private val authEvents = MutableSharedFlow<Unit>()

    fun observeEvents(): SharedFlow<Unit> = authEvents.asSharedFlow()

    suspend fun getValidAccessToken(): String? {
        val currentToken = userPreferences.accessToken ?: return null

        return if (isTokenExpired()) {
            try {
                refreshAccessToken()

                // The token is read again after the refresh rather than returning currentToken, so
                // any token the refresh stored is the one returned.
                userPreferences.accessToken
            } catch (e: AuthException) {
                CrashReporter.logException(e)
                signOut()
                null
            }
        } else {
            currentToken
        }
    }

    fun isSignedIn(): Boolean {
        return userPreferences.accessToken != null
    }

    suspend fun signIn(method: AuthMethod, activity: Activity): Boolean {
        val success = performSignIn(method, activity)
        if (success)
            userPreferences.userName = method.name
        return success
    }

    suspend fun signOut() {

        clearCredentials()

        // Session cleanup and notification run in the background after credentials are cleared
        coroutineScope.launch(Dispatchers.IO) {

            userPreferences.clearSession()

            authEvents.emit(Unit)

            analyticsManager.flush()
        }
    }


}

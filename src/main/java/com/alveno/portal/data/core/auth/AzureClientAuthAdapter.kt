/*
 * Implements AuthTokenSource by delegating to AzureClient. The stored token is read from the
 * access_token preference, refresh runs performSignInAgain, and sign-in wraps this adapter in a
 * QueryParam for performSignIn.
 */
package com.alveno.portal.data.core.auth

import android.app.Activity
import com.alveno.portal.domain.auth.AuthMethod
import locale.GetCurrentLocaleUseCase

class AzureClientAuthAdapter(
    private val azureClient: AzureClient,
    @JvmField val localeProvider: GetCurrentLocaleUseCase
) : AuthTokenSource {
    override suspend fun getStoredToken(): String? = azureClient.preferences.getString("access_token")

    override suspend fun signOut() {
        azureClient.signOut()
    }

    override suspend fun refreshToken(): Boolean = azureClient.performSignInAgain()

    override suspend fun signIn(method: AuthMethod, activity: Activity): Boolean =
        azureClient.performSignIn(method, activity, listOf(QueryParam(this)))
}

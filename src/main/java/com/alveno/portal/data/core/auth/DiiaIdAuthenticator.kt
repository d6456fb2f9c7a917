package com.alveno.portal.data.core.auth

import android.app.Activity
import com.alveno.portal.domain.auth.AuthMethod

/**
 * The ID.GOV.UA (Diia) sign-in as an AuthTokenSource. Sign-in runs the B2C ID.GOV.UA policy through
 * the same AzureClient; when the ID.GOV.UA page sends the user back to the app with an
 * authorization code, handleRedirect finishes the sign-in by passing that code to the policy as the
 * "idgovcode" parameter. Tokens are kept, refreshed and cleared by the AzureClient as for the other
 * methods.
 */
class DiiaIdAuthenticator(
    private val azureClient: AzureClient
) : AuthTokenSource {
    override suspend fun getStoredToken(): String? = azureClient.preferences.getString("access_token")

    override suspend fun refreshToken(): Boolean = azureClient.performSignInAgain()

    override suspend fun signIn(method: AuthMethod, activity: Activity): Boolean =
        azureClient.performSignIn(method, activity, emptyList())

    override suspend fun signOut() {
        azureClient.signOut()
    }

    /**
     * Completes the redirect sign-in; a redirect without a code or state is not an answer of the
     * ID.GOV.UA page and signs nobody in.
     */
    suspend fun handleRedirect(activity: Activity, code: String, state: String): Boolean {
        if (code.isEmpty() || state.isEmpty()) return false
        return azureClient.performSignIn(AuthMethod.ID_GOV_UA, activity, listOf(QueryParam(code)))
    }
}

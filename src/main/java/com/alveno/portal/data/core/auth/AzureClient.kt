/*
 * Wraps an MSAL multiple-account client for B2C sign-in and turns its callback API into suspend
 * functions that return true on success and false on cancellation. The client is built on the IO
 * dispatcher after construction, so calls that use it first poll until it exists. Interactive and
 * silent sign-in share one callback, AuthCallback, which stores the returned account and writes token
 * data into the preferences. That stored account is then reused for silent refresh and for
 * sign-out.
 */
package com.alveno.portal.data.core.auth

import android.app.Activity
import android.content.Context
import com.microsoft.identity.client.AcquireTokenParameters
import com.microsoft.identity.client.IAccount
import com.microsoft.identity.client.IMultipleAccountPublicClientApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.suspendCoroutine
import app.analytics.AppLogger
import com.alveno.portal.domain.auth.AuthMethod
import app.preferences.UserPreferences

class AzureClient(
    context: Context,
    val scope: CoroutineScope,
    val preferences: UserPreferences,
    val analytics: AppLogger
) {

    /**
     * Assigned only by the init coroutine, and reading it earlier throws, which is why
     * waitAppInitialization exists.
     */
    internal lateinit var b2cApp: IMultipleAccountPublicClientApplication
    /**
     * Starts as the first cached account and is replaced after each successful authentication;
     * null means silent refresh and sign-out have nothing to act on.
     */
    internal var account: IAccount? = null

    init {
        // Client creation runs off the caller's thread, so the constructor returns before b2cApp
        // is assigned.
        scope.launch(Dispatchers.IO) {
            initAccounts(context)
        }
    }

    private suspend fun waitAppInitialization() {
        // Polls every 100 ms with no upper bound, so callers stay suspended until the init
        // coroutine assigns b2cApp.
        while (!::b2cApp.isInitialized) {
            delay(100)
        }
    }

    suspend fun performSignIn(
        method: AuthMethod,
        activity: Activity,
        extraQueryParameters: List<Map.Entry<String, String>>
    ): Boolean {
        waitAppInitialization()

        // The caller stays suspended until the AuthCallback resumes it; the
        // authority is looked up by method in the config map.
        return suspendCoroutine { continuation ->
            val params = AcquireTokenParameters(
                AcquireTokenParameters.Builder()
                    .startAuthorizationFromActivity(activity)
                    .fromAuthority(AuthConfig.authUrls[method])
                    .withScopes(AuthConfig.scopes)
                    .withAuthorizationQueryStringParameters(extraQueryParameters)
                    .withCallback(AuthCallback(this, method, false, continuation))
            )

            b2cApp.acquireToken(params)
        }
    }

    suspend fun performSignInAgain(): Boolean {
        waitAppInitialization()

        // Rebuilds the AuthMethod from the stored session string, so a missing value or authority
        // returns false without calling MSAL, and an unknown name makes valueOf throw.
        val method = preferences.getString("auth_method")?.let { AuthMethod.valueOf(it) } ?: return false
        val authority = AuthConfig.authUrls[method] ?: return false

        return suspendCoroutine { continuation ->
            acquireTokenSilently(authority, method, continuation)
        }
    }

    suspend fun signOut() {
        waitAppInitialization()
        // With no remembered account this returns at once without touching the client.
        val account = account ?: return
        suspendCoroutine { continuation ->
            b2cApp.removeAccount(account, SignOutCallback(this, continuation))
        }
    }
}

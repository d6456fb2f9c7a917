/*
 * Wraps an MSAL multiple-account client for B2C sign-in and turns its callback API into suspend
 * functions that return true on success and false on cancellation. The client is built on the IO
 * dispatcher after construction, so calls that use it first poll until it exists. Interactive and
 * silent sign-in share one callback factory, which stores the returned account and writes token
 * data into the user session. That stored account is then reused for silent refresh and for
 * sign-out.
 */
package com.alveno.portal.data.core.auth

import android.app.Activity
import android.content.Context
import com.microsoft.identity.client.AcquireTokenParameters
import com.microsoft.identity.client.AcquireTokenSilentParameters
import com.microsoft.identity.client.AuthenticationCallback
import com.microsoft.identity.client.IAccount
import com.microsoft.identity.client.IAuthenticationResult
import com.microsoft.identity.client.IMultipleAccountPublicClientApplication
import com.microsoft.identity.client.PublicClientApplication
import com.microsoft.identity.client.exception.MsalException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import logging.Log
import data.repository2.UserSession
import app.logging.CrashReporter

class AzureClient(
    context: Context,
    coroutineScope: CoroutineScope,
    private val userPreferences: UserSession
) {

    /**
     * Assigned only by the init coroutine, and reading it earlier throws, which is why
     * waitAppInitialization exists.
     */
    private lateinit var b2cApp: IMultipleAccountPublicClientApplication
    /**
     * Starts as the first cached account and is replaced after each successful authentication;
     * null means silent refresh and sign-out have nothing to act on.
     */
    private var account: IAccount? = null

    init {
        // Client creation runs off the caller's thread, so the constructor returns before b2cApp
        // is assigned.
        coroutineScope.launch(Dispatchers.IO) {
            b2cApp = PublicClientApplication.createMultipleAccountPublicClientApplication(
                context,
                getAuthConfig()
            )
            account = b2cApp.accounts.firstOrNull()
        }
    }

    /**
     * Builds a callback that resumes the given continuation with true for success, false for
     * cancellation, or an AuthException for failure.
     */
    private fun createAuthCallback(
        method: AuthMethod,
        continuation: Continuation<Boolean>
    ): AuthenticationCallback {
        return object : AuthenticationCallback {
            override fun onSuccess(authenticationResult: IAuthenticationResult?) {
                if (authenticationResult != null) {
                    Log.info("Successfully authenticated")
                    account = authenticationResult.account
                    userPreferences.userName = method.name
                    // The session fields are written before resuming, so the caller sees them as
                    // soon as the suspend call returns.
                    userPreferences.fcmToken = authenticationResult.getAccessToken()
                    userPreferences.expiryDate = authenticationResult.getExpiresOn()

                    continuation.resume(true)
                } else {
                    Log.info("Auth response is empty")
                    continuation.resumeWithException(AuthException("Auth response is empty"))
                }
            }

            override fun onCancel() {
                Log.info("Sign-in canceled")
                continuation.resume(false)
            }

            override fun onError(exception: MsalException?) {
                CrashReporter.logExceptionWithMessage(exception, "Sign-in failed")

                // This B2C error code is handled as a cancelled sign-in
                if (exception?.message?.contains("AADB2C90091") == true) {
                    Log.info("Sign-in canceled")

                    continuation.resume(false)
                } else {
                    // Takes the mapped code of the first table key found in the message, in map
                    // iteration order, and a null or unmatched message gets getDefaultErrorCode.
                    // For example, a message containing "AADB2C90157" yields the secondary code.
                    val codeErr = exception?.message?.let { message ->
                        getErrorCodes().entries.firstOrNull { (key, _) ->
                            message.contains(
                                key
                            )
                        }?.value ?: getDefaultErrorCode()
                    } ?: getDefaultErrorCode()

                    if (exception != null) {
                        continuation.resumeWithException(AuthException(exception, codeErr))
                    }
                }
            }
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

        // The caller stays suspended until the callback from createAuthCallback resumes it; the
        // authority is looked up by method in the config map.
        return suspendCoroutine { continuation ->
            val params = AcquireTokenParameters(
                AcquireTokenParameters.Builder()
                    .startAuthorizationFromActivity(activity)
                    .fromAuthority(getAuthorities()[method])
                    .withScopes(getScopes())
                    .withAuthorizationQueryStringParameters(extraQueryParameters)
                    .withCallback(createAuthCallback(method, continuation))
            )

            b2cApp.acquireToken(params)
        }
    }

    suspend fun performSignInAgain(): Boolean {
        waitAppInitialization()

        // Rebuilds the AuthMethod from the stored session string, so a missing value or authority
        // returns false without calling MSAL, and an unknown name makes valueOf throw.
        val method = userPreferences.city?.let { AuthMethod.valueOf(it) } ?: return false
        val authority = getAuthorities()[method] ?: return false

        return suspendCoroutine { continuation ->
            if (account != null) {
                val params = AcquireTokenSilentParameters(
                    AcquireTokenSilentParameters.Builder()
                        .forAccount(account)
                        .fromAuthority(authority)
                        .withScopes(getScopes())
                        .withCallback(createAuthCallback(method, continuation))
                )

                // This path shows no UI, and the shared callback updates the session on success
                // just as the interactive path does.
                b2cApp.acquireTokenSilentAsync(params)
            } else {
                continuation.resume(false)
            }
        }
    }

    suspend fun removeAccount() {
        // With no remembered account this returns at once without touching the client.
        if (account != null) {
            suspendCoroutine { continuation ->
                b2cApp.removeAccount(account, SignOutCallback(continuation))
            }
        }
    }

    private class SignOutCallback(
        private val continuation: Continuation<Unit>
    ) : IMultipleAccountPublicClientApplication.RemoveAccountCallback {

        override fun onRemoved() {
            continuation.resume(Unit)
        }

        override fun onError(exception: MsalException) {
            CrashReporter.logExceptionWithMessage(exception, "Sign-out failed")
            // This error code counts as a completed sign-out, so clearing credentials with no
            // current account does not fail.
            if (exception.errorCode == "no_current_account") {
                continuation.resume(Unit)
            } else {
                continuation.resumeWithException(AuthException(exception))
            }
        }
    }
}

/*
 * Bridges MSAL's callback-based authentication result into a suspended coroutine that expects a
 * Boolean. On success it stores the account on the AzureClient, saves the method, token, expiry
 * and optional user id in preferences, logs analytics and resumes with true. Cancellation and the
 * listed transient errors resume with false. Other errors resume with an AuthException that
 * carries a message resource from AuthConfig. The tokenRefresh flag only changes which analytics
 * event name is logged.
 */
package com.alveno.portal.data.core.auth

import com.alveno.portal.domain.auth.AuthException
import com.alveno.portal.domain.auth.AuthMethod
import com.microsoft.identity.client.AuthenticationCallback
import com.microsoft.identity.client.IAuthenticationResult
import com.microsoft.identity.client.exception.MsalException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import progress.ProgressTimer

class AuthCallback(
    private val azureClient: AzureClient,
    private val authMethod: AuthMethod,
    private val tokenRefresh: Boolean,
    private val continuation: Continuation<Boolean>
) : AuthenticationCallback {
    override fun onSuccess(result: IAuthenticationResult?) {
        // A null result counts as a failure rather than a cancellation, so the caller's coroutine
        // throws AuthException.
        if (result == null) {
            azureClient.analytics.logError("msal_error", "Auth response is empty", null)
            continuation.resumeWithException(AuthException("Auth response is empty"))
            return
        }

        ProgressTimer.instance.hideProgressTimer()

        azureClient.account = result.account
        azureClient.preferences.run {
            putString("auth_method", authMethod.name)
            putString("access_token", result.accessToken)
            // Expiry is stored as epoch milliseconds taken from the Date returned by expiresOn.
            putLong("access_token_expiration_date", result.expiresOn.time)
            // The user id is written only when the account claims contain a userId entry, so this
            // call does not overwrite a stored value otherwise.
            result.account.claims?.get("userId")?.toString()?.let {
                putString("user_id_", it)
            }
        }

        val event = if (tokenRefresh) "token_refresh_successful" else "login_successful"
        azureClient.analytics.logEvent(event, mapOf("method" to authMethod.name))

        continuation.resume(true)
    }

    override fun onError(exception: MsalException?) {
        val ignoreErrors = listOf(
            "device_network_not_available",
            "io_error",
            "unknown_error",
            "request_timeout",
            "Broker request cancelled",
            "device_network_not_available_doze_mode",
            "timed_out"
        )
        // These errors are logged as info and end the flow without a failure
        val isMsalError = ignoreErrors.contains(exception?.errorCode)
                || exception?.message?.contains("AADB2C90091") == true

        azureClient.analytics.logEvent(
            if (isMsalError) "msal_info" else "msal_error",
            mapOf(
                "method" to "auth_on_error",
                "error_code" to (exception?.errorCode ?: "none"),
                "message" to (exception?.message ?: "no message"),
                "stacktrace" to (exception?.stackTraceToString() ?: "no stacktrace")
            )
        )

        if (isMsalError) {
            ProgressTimer.instance.hideProgressTimer()
            continuation.resume(false)
        } else {
            val exceptionMessage = exception?.message
            // Takes the resource of the first errorMessages entry whose key appears in the
            // exception message and falls back to authMessageRes. For example, a message that
            // contains a listed code yields that code's resource.
            val resource =
                AuthConfig.errorMessages.firstNotNullOfOrNull { (msalCode, resource) ->
                    if (exceptionMessage?.contains(msalCode) == true) resource else null
                } ?: AuthConfig.authMessageRes

            exception?.let {
                continuation.resumeWithException(AuthException(it, resource))
            }
        }
    }

    override fun onCancel() {
        ProgressTimer.instance.hideProgressTimer()
        continuation.resume(false)
    }
}

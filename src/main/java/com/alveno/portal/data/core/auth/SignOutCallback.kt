/*
 * Completes a suspended sign-out once MSAL finishes removing the account. Whether removal succeeds
 * or fails, the remaining cached accounts are cleared on the IO dispatcher in AzureClient's scope,
 * and this callback does not wait for that work.
 */
package com.alveno.portal.data.core.auth

import com.alveno.portal.domain.auth.AuthException
import com.microsoft.identity.client.IMultipleAccountPublicClientApplication
import com.microsoft.identity.client.exception.MsalException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SignOutCallback(
    private val azureClient: AzureClient,
    private val continuation: Continuation<Unit>
) : IMultipleAccountPublicClientApplication.RemoveAccountCallback {
    override fun onRemoved() {
        with(azureClient) {
            scope.launch(Dispatchers.IO) {
                clearAllCachedAccounts()
            }

            // Resumes at once, so the caller may continue before the background clearing has run.
            continuation.resume(Unit)
        }
    }

    override fun onError(exception: MsalException) {
        azureClient.analytics.logEvent(
            "msal_error", mapOf(
                "method" to "sign_out",
                "error_code" to exception.errorCode,
                "message" to (exception.message ?: "no message"),
                "stacktrace" to exception.stackTraceToString()
            )
        )
        azureClient.scope.launch(Dispatchers.IO) {
            azureClient.clearAllCachedAccounts()
        }

        // The no_current_account code is treated as a completed sign-out, and any other code
        // throws AuthException to the caller.
        if (exception.errorCode == "no_current_account") {
            continuation.resume(Unit)
        } else {
            continuation.resumeWithException(AuthException(exception))
        }
    }
}

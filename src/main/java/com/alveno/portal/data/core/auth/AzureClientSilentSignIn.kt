/*
 * Requests a fresh token without user interaction for the current account. It resumes the caller's
 * continuation with false when no account is selected or MSAL no longer knows it. Otherwise
 * AuthCallback, flagged as a token refresh, completes the continuation.
 */
package com.alveno.portal.data.core.auth

import com.alveno.portal.domain.auth.AuthMethod
import com.microsoft.identity.client.AcquireTokenSilentParameters
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal fun AzureClient.acquireTokenSilently(
    authority: String,
    authMethod: AuthMethod,
    continuation: Continuation<Boolean>
) {
    val accountId = account?.id ?: run {
        continuation.resume(false)
        return
    }
    val account = b2cApp.getAccount(accountId) ?: run {
        continuation.resume(false)
        return
    }

    b2cApp.acquireTokenSilentAsync(
        AcquireTokenSilentParameters.Builder()
            .forAccount(account)
            .fromAuthority(authority)
            .withScopes(AuthConfig.scopes)
            .withCallback(AuthCallback(this, authMethod, true, continuation))
            .build()
    )
}

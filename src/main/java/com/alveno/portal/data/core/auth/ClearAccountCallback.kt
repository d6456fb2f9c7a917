/*
 * Removal callback used while clearing cached accounts. Success needs no action, and failures are
 * only logged as msal_error and are not passed to any caller.
 */
package com.alveno.portal.data.core.auth

import com.microsoft.identity.client.IMultipleAccountPublicClientApplication
import com.microsoft.identity.client.exception.MsalException

class ClearAccountCallback(
    private val azureClient: AzureClient
) : IMultipleAccountPublicClientApplication.RemoveAccountCallback {
    override fun onRemoved() {}

    override fun onError(exception: MsalException) {
        azureClient.analytics.logError("msal_error", "Sign-out failed", exception)
    }
}

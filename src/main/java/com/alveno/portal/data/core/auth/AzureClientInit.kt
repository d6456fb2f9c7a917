/*
 * Builds the multiple-account MSAL client from AuthConfig's resource and takes its first cached
 * account, or null when none.
 */
package com.alveno.portal.data.core.auth

import android.content.Context
import com.microsoft.identity.client.PublicClientApplication

internal fun AzureClient.initAccounts(context: Context) {
    b2cApp =
        PublicClientApplication.createMultipleAccountPublicClientApplication(
            context,
            AuthConfig.configResId
        )

    account = b2cApp.accounts.firstOrNull()
}

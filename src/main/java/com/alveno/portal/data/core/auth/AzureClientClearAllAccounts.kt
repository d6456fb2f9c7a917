/*
 * Removes every account cached by the MSAL application, and first logs an error when more than one
 * is present.
 */
package com.alveno.portal.data.core.auth

internal fun AzureClient.clearAllCachedAccounts() {
    val size = b2cApp.accounts.size
    if (size > 1) {
        analytics.logError("msal_error", "Text exception. ClearAllCashedAccounts: accounts size $size", null)
    }

    for (account in b2cApp.accounts) {
        b2cApp.removeAccount(account, ClearAccountCallback(this))
    }
}

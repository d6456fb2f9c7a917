/*
 * Implements AuthService on Azure B2C by passing sign-in, silent refresh and sign-out to a single
 * AzureClient. The only thing it adds is the UI language parameter for interactive sign-in.
 */
package com.alveno.portal.data.core.auth

import com.alveno.portal.domain.auth.AuthMethod
import app.analytics2.TrackerApi
import android.app.Activity
import android.content.Context
import com.alveno.portal.domain.other.AppLocaleProvider
import com.alveno.portal.domain.utils.locale.AppLocale
import kotlinx.coroutines.CoroutineScope
import data.repository2.UserSession

class AzureAuthService constructor(
    context: Context,
    coroutineScope: CoroutineScope,
    userPreferences: UserSession,
    analyticsManager: TrackerApi,
    private val getCurrentLocale: AppLocaleProvider
) : AuthService(coroutineScope, userPreferences, analyticsManager) {

    private var azureClient = AzureClient(context, coroutineScope, userPreferences)

    override suspend fun performSignIn(method: AuthMethod, activity: Activity): Boolean {
        // English maps to "en-us", and every other app locale falls back to "uk-ua".
        val uiLocale =  when (getCurrentLocale()) {
            AppLocale.EN ->  "en-us"
            else -> "uk-ua"
        }

        // The MSAL builder takes a list of entries rather than a map, so the single ui_locales
        // parameter is built as an anonymous Map.Entry.
        val queryParams = object : Map.Entry<String, String> {
            override val key: String = "ui_locales"
            override val value: String = uiLocale
        }

        return azureClient.performSignIn(method, activity, listOf(queryParams))
    }

    override suspend fun refreshToken(): Boolean {
        return azureClient.performSignInAgain()
    }

    override suspend fun clearCredentials() {
        azureClient.removeAccount()
    }
}

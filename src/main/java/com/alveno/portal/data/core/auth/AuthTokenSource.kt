/*
 * A sign-in method's token source: reads the stored token, refreshes it, signs in and out.
 */
package com.alveno.portal.data.core.auth

import android.app.Activity

import com.alveno.portal.domain.auth.AuthMethod

interface AuthTokenSource {
    suspend fun getStoredToken(): String?

    suspend fun refreshToken(): Any

    suspend fun signIn(method: AuthMethod, activity: Activity): Boolean

    suspend fun signOut()
}

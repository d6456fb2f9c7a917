/*
 * Reads the push token stored under the "push_token" preference key, which may be null.
 */
package com.alveno.portal.domain.usecases.pushnotifications

import app.preferences.UserPreferences

class GetPushToken(private val userPreferences: UserPreferences) {

    fun getSavedPushToken(): String? =
        userPreferences.getString("push_token")
}

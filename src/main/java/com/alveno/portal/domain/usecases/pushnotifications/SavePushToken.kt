package com.alveno.portal.domain.usecases.pushnotifications

import app.analytics.AppLogger
import app.preferences.UserPreferences

class SavePushToken(
    private val userPreferences: UserPreferences,
    private val appLogger: AppLogger
) {

    /**
     * Saves the push token string to the user preferences
     * @param token push token to save
     * @param isNewToken  an indicator if the token is a new one
     * @param isRecoveredToken an indicator if the token was recovered
     */
    fun save(token: String?, isNewToken: Boolean = false, isRecoveredToken: Boolean = false) {
        // Empty and null tokens are rejected so a valid stored token is never overwritten by one.
        if (token.isNullOrEmpty()) {
            appLogger.logError(
                tag = EVENT_NAME,
                message = "Saving an invalid push token. isNewToken = $isNewToken"
            )
            // Returns without writing, so the previously saved token stays in place.
            return
        }

        // Must use the same key that GetPushToken reads.
        userPreferences.putString("push_token", token)
        appLogger.logEvent(
            EVENT_NAME,
            mapOf(
                "isNewToken" to isNewToken.toString(),
                "isRecoveredToken" to isRecoveredToken.toString(),
            )
        )
    }

    private companion object {
        const val EVENT_NAME = "usecase_save_push_token"
    }
}

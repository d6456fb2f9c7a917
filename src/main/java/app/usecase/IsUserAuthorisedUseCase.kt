package app.usecase

import app.preferences.UserPreferences
import app.analytics.AppLogger

// Use Case to check if the user is authorized
class IsUserAuthorisedUseCase(
    private val userPreferences: UserPreferences,
    private val appLogger: AppLogger
) {
    fun isUserAuthorised(): Boolean {
        appLogger.logEvent("usecase_is_user_authorised")
        // Any stored value, even an empty token, counts as authorised; only a missing key returns
        // false.
        return userPreferences.getString("access_token") != null // Check if access token exists
    }
}

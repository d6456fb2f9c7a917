package app.usecase

import app.preferences.UserPreferences

// Use Case wrapper for Preferences
class GetAccessTokenUseCase(
    private val userPreferences: UserPreferences
) {
    // The stored access token, null when none is stored.
    operator fun invoke(): String? = userPreferences.getString("access_token")
}

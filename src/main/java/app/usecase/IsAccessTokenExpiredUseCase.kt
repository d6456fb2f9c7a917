package app.usecase

import app.preferences.UserPreferences

// Use Case wrapper for Preferences
class IsAccessTokenExpiredUseCase(
    private val userPreferences: UserPreferences
) {
    // Whether the stored token's expiry time has passed; null when no expiry time is stored.
    operator fun invoke(): Boolean? =
        userPreferences.getLong("access_token_expiration_date")?.let { it <= System.currentTimeMillis() }
}

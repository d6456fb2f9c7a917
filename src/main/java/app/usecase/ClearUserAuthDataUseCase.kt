package app.usecase

import app.preferences.UserPreferences

// Use Case wrapper for Preferences
class ClearUserAuthDataUseCase(
    private val userPreferences: UserPreferences
) {
    // Forgets the sign-in: the stored method, token, its expiry and the user id.
    suspend fun execute() {
        for (key in listOf("auth_method", "access_token", "access_token_expiration_date", "user_id_")) {
            userPreferences.remove(key)
        }
    }
}

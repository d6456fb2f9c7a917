package app.usecase

import app.preferences.UserPreferences

// Use Case wrapper for Preferences
class UserPreferencesWriter(
    private val userPreferences: UserPreferences
)

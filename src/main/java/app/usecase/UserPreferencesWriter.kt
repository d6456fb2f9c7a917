package app.usecase

import preferences.UserPreferences

// Use Case wrapper for Preferences
class UserPreferencesWriter(
    private val userPreferences: UserPreferences
)

package app.usecase

import preferences.UserPreferences

// Use Case wrapper for Preferences
class UserPreferencesReader(
    private val userPreferences: UserPreferences
)

package app.usecase

import preferences.UserPreferences

// Use Case wrapper for Preferences
class UserPreferencesHolder(
    private val userPreferences: UserPreferences
)

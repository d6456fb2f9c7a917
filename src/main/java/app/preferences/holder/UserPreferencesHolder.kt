/*
 * Wraps a single UserPreferences instance in one read-only property.
 */
package app.preferences.holder

import app.preferences.UserPreferences

class UserPreferencesHolder(val userPreferences: UserPreferences)

/*
 * Holds one UserPreferences instance, exposed as a read-only property.
 */
package app.preferences

class PreferencesHolder(val preferences: UserPreferences)

/*
 * Exposes one preferences DataStore, named userPreferences, as Context.dataStore.
 */
package app.auth

import android.content.Context
import androidx.datastore.preferences.preferencesDataStore

val Context.dataStore by preferencesDataStore(name = "userPreferences")

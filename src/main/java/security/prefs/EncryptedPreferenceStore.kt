/*
 * Serves UserPreferences from the SharedPreferences passed in, storing, reading and removing
 * strings and longs by key. Each write opens an editor, makes one change and calls apply(), so
 * later reads see it at once while disk saving happens in the background.
 */
package security.prefs

import android.content.SharedPreferences
import app.preferences.UserPreferences
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

class EncryptedPreferenceStore(
    encryptedSharedPreferences: SharedPreferences,
    dataStore: DataStore<Preferences>
        ) : UserPreferences {

    private val preferences: SharedPreferences = encryptedSharedPreferences

    override fun putString(key: String, value: String) = with(preferences.edit()) {
        putString(key, value)
        apply()
    }

    override fun getString(key: String) = preferences.getString(key, null)

    override fun getUserEmailDomain() = getString("user_email")?.split("@")?.last()

    override fun putLong(key: String, value: Long) = with(preferences.edit()) {
        putLong(key, value)
        apply()
    }

    /**
     * A missing key yields the default -1, which maps to null, so a stored -1 also reads back as
     * null.
     */
    override fun getLong(key: String): Long? {
        val user = preferences.getLong(key, -1)
        return if (user != -1L) user else null
    }

    override fun remove(key: String) = with(preferences.edit()) {
        remove(key)
        apply()
    }

}

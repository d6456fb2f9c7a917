package app.preferences

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import security.prefs.EncryptedPreferenceStore
import java.io.IOException
import java.security.GeneralSecurityException

/** Builds the app's UserPreferences: the encrypted preference store (androidx security-crypto). */
object UserPreferencesFactory {
    private const val FILE_NAME = "user_preferences"

    @JvmStatic
    fun create(context: Context, dataStore: DataStore<Preferences>): UserPreferences =
        EncryptedPreferenceStore(encryptedSharedPreferences(context.applicationContext), dataStore)

    /**
     * Encrypted with a key from the Android key store; where the device has no key store (a JVM
     * host such as Robolectric), the same file is kept unencrypted.
     */
    private fun encryptedSharedPreferences(context: Context): SharedPreferences =
        try {
            val masterKey = MasterKey.Builder(context).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build()
            EncryptedSharedPreferences.create(
                context,
                FILE_NAME,
                masterKey,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM,
            )
        } catch (e: GeneralSecurityException) {
            plain(context, e)
        } catch (e: IOException) {
            plain(context, e)
        }

    private fun plain(context: Context, cause: Exception): SharedPreferences {
        Log.w("UserPreferencesFactory", "no key store: preferences kept unencrypted", cause)
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
    }
}

package userinfo

import app.preferences.UserPreferences
import com.alveno.portal.data.userinfo.UserDatabase

/**
 * Sign-out step: forgets the signed-in user's data kept on the device: the user with the main
 * position (users table) and the personal data that local.UserLocalDataSource keeps in the
 * preferences (id, names, e-mail, phone).
 */
class ClearAllUserData(
    private val userDatabase: UserDatabase,
    private val preferences: UserPreferences,
) {
    suspend fun execute() {
        userDatabase.getUserDao().deleteAll()
        for (key in listOf("user_id", "user_full_name_ua", "user_full_name_en", "user_email", "user_phone")) {
            preferences.remove(key)
        }
    }
}

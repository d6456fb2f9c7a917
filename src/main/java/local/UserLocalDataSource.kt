package local

import app.preferences.UserPreferences
import app.user.position.UserWithMainPositionEntity
import com.alveno.portal.data.userinfo.UserDatabase
import com.alveno.portal.dbRoom.util.saveLogin
import kotlinx.coroutines.flow.Flow

/**
 * The signed-in user's data kept on the device: id, names, e-mail and phone in the preferences (the
 * survey form reads the Ukrainian full name, the analytics the e-mail domain), and the user with the
 * main position in the user database.
 */
class UserLocalDataSource(
    val preferences: UserPreferences,
    private val userDatabase: UserDatabase,
) {
    fun getUserId(): String? = preferences.getString(USER_ID_KEY)

    fun saveUserId(userId: String) = preferences.putString(USER_ID_KEY, userId)

    fun savePersonalData(userId: String, fullNameUa: String?, fullNameEn: String?, userEmail: String?, userPhone: String?) {
        saveUserId(userId)
        fullNameUa?.let { preferences.putString("user_full_name_ua", it) }
        fullNameEn?.let { preferences.putString("user_full_name_en", it) }
        userEmail?.let { preferences.putString("user_email", it); saveLogin(it.substringBefore("@")) }
        userPhone?.let { preferences.putString("user_phone", it) }
    }

    fun getUserEmailDomain(): String? = preferences.getUserEmailDomain()

    suspend fun saveUserWithMainPositionToDb(user: UserWithMainPositionEntity) = userDatabase.getUserDao().replaceUser(user)

    fun getUserWithMainPositionFromDb(): Flow<UserWithMainPositionEntity?> = userDatabase.getUserDao().observeUser()

    private companion object {
        const val USER_ID_KEY = "user_id"
    }
}

/*
 * Reports whether a user id is stored in the repository's local preferences, and logs that answer
 * as an analytics event.
 */
package app.usecase

import app.analytics.AppLogger
import com.alveno.portal.data.userinfo.repository.UserRepositoryImpl

// Use Case to check if the user is logged in
class IsUserLoggedInUseCase(
    private val userRepository: UserRepositoryImpl,
    private val appLogger: AppLogger
) {
    fun isUserLoggedIn(): Boolean {
        val isLoggedIn = userRepository.localDataSource.preferences.getString("user_id_") != null
        // Each call emits one event carrying the result before returning it.
        appLogger.logEventWithParams("usecase_user_is_logged_in", mapOf("is_logged_in" to isLoggedIn))
        return isLoggedIn
    }
}

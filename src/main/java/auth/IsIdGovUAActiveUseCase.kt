package auth

import app.analytics.AppLogger
import com.alveno.portal.data.help.data.remote.AuthRemoteDataSource

/**
 * Whether the ID.GOV.UA (Diia) sign-in is offered, as the backend says; a failed request counts
 * as not offered.
 */
class IsIdGovUAActiveUseCase(
    private val authRemoteDataSource: AuthRemoteDataSource,
    private val appLogger: AppLogger,
) {
    suspend operator fun invoke(): Boolean = try {
        authRemoteDataSource.isIdGovUAActive().also {
            appLogger.logEvent("auth_choose_view", mapOf("is_idgovua_active" to it))
        }
    } catch (e: Exception) {
        appLogger.logError("usecase_is_id_gov_ua_active", e.message ?: "no message", e)
        false
    }
}

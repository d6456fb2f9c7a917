package auth

import app.analytics.AppLogger
import com.alveno.portal.data.help.data.remote.AuthRemoteDataSource
import com.alveno.portal.domain.utils.locale.AppLocale

/** The sign-in FAQ text in the given language; null when it can't be loaded. */
class GetFAQUseCase(
    private val authRemoteDataSource: AuthRemoteDataSource,
    private val appLogger: AppLogger,
) {
    suspend operator fun invoke(locale: AppLocale): String? = try {
        authRemoteDataSource.loadFAQ(locale)
    } catch (e: Exception) {
        appLogger.logError("usecase_get_faq", e.message ?: "no message", e)
        null
    }
}

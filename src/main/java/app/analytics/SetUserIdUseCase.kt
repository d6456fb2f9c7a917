package app.analytics

import com.alveno.portal.analytics.AnalyticsManagerImpl

/**
 * The analytics name the signed-in user by the id given (the user repository passes the e-mail domain).
 */
class SetUserIdUseCase(
    val analyticsManager: AnalyticsManagerImpl,
    val appLogger: AppLogger
) {
    operator fun invoke(userId: String) {
        analyticsManager.firebaseAnalytics.setUserId(userId)
    }
}

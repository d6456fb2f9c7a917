package app.analytics

import com.alveno.portal.analytics.AnalyticsManagerImpl

/**
 * Sign-out step: the analytics stop naming the signed-out user (Firebase's user id is cleared).
 */
class ClearUserIdUseCase(
    val analyticsManager: AnalyticsManagerImpl,
    val appLogger: AppLogger
) {
    suspend fun execute() {
        analyticsManager.firebaseAnalytics.setUserId(null)
    }
}

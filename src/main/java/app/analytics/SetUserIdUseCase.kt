package app.analytics

import com.alveno.portal.analytics.AnalyticsManagerImpl

/**
 * Holds only the two collaborators and declares no behaviour of its own.
 */
class SetUserIdUseCase(
    val analyticsManager: AnalyticsManagerImpl,
    val appLogger: AppLogger
)

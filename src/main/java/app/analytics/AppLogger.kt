package app.analytics

import android.os.Bundle
import com.alveno.portal.analytics.AnalyticsManagerImpl

class AppLogger(
    private val analyticsManager: AnalyticsManagerImpl
) {

    /**
     * Sends an empty map, never null.
     */
    fun logEvent(eventName: String) {
        analyticsManager.logEvent(eventName, emptyMap())
    }

    fun logEvent(eventName: String?, params: Map<String, Any?>?) {
        analyticsManager.logEvent(eventName, params)
    }

    fun logScreenView(screenName: String?, screenClass: String?) {
        analyticsManager.logScreenView(screenName, screenClass)
    }

    fun logError(tag: String?, message: String, throwable: Throwable?) {
        analyticsManager.logError(tag, message, throwable)
    }

    /**
     * Builds the Bundle itself and logs through firebaseAnalytics, not analyticsManager.logEvent.
     * A null confirmationMethod leaves the bundle empty instead of storing a null value.
     */
    fun logConfirmationEvent(eventName: String, confirmationMethod: String?) {
        val bundle = Bundle()
        if (confirmationMethod != null) {
            bundle.putString("confirmation_method", confirmationMethod)
        }
        analyticsManager.firebaseAnalytics.logEvent(eventName, bundle)
    }
}

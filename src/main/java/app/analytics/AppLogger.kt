/*
 * Forwards the app's logging calls to the shared analytics manager. Plain events, screen views and
 * errors pass straight through, and each alias method below routes to one of those three.
 * logConfirmationEvent is the one method that skips the manager's own logEvent: it builds a Bundle
 * itself and hands it to the manager's firebaseAnalytics.
 */
package app.analytics

import android.os.Bundle
import com.alveno.portal.analytics.AnalyticsManagerImpl

class AppLogger(
    private val analyticsManager: AnalyticsManagerImpl
) {

    fun logEvent(eventName: String) {
        // The one-argument form sends an empty parameter map instead of null.
        analyticsManager.logEvent(eventName, emptyMap())
    }

    fun logEvent(eventName: String?, params: Map<String, Any?>?) {
        analyticsManager.logEvent(eventName, params)
    }

    fun logScreenView(screenName: String?, screenClass: String? = null) {
        analyticsManager.logScreenView(screenName, screenClass)
    }

    fun logError(tag: String?, message: String, throwable: Throwable? = null) {
        analyticsManager.logError(tag, message, throwable)
    }

    fun logConfirmationEvent(eventName: String, confirmationMethod: String?) {
        val bundle = Bundle()
        // A null confirmationMethod still sends the event, just with an empty Bundle.
        if (confirmationMethod != null) {
            bundle.putString("confirmation_method", confirmationMethod)
        }
        analyticsManager.firebaseAnalytics.logEvent(eventName, bundle)
    }

    // The callers name the same logging calls in other forms; each hands on to the calls above.
    fun logScreen(screenName: String?, screenClass: String? = null) = logScreenView(screenName, screenClass)

    fun setScreen(screenName: String?, screenClass: String? = null) = logScreenView(screenName, screenClass)

    fun trackScreen(screenName: String?, screenClass: String? = null) = logScreenView(screenName, screenClass)

    /**
     * A null params map becomes emptyMap() before forwarding. logEventWithParams below passes null
     * through unchanged.
     */
    fun trackEvent(eventName: String?, params: Map<String, Any?>? = null) = logEvent(eventName, params ?: emptyMap())

    fun log(eventName: String?, params: Map<String, Any?>? = null) = logEvent(eventName, params ?: emptyMap())

    fun logMessage(eventName: String?, params: Map<String, Any?>? = null) = logEvent(eventName, params ?: emptyMap())

    fun startTrace(eventName: String?, params: Map<String, Any?>? = null) = logEvent(eventName, params ?: emptyMap())

    fun logInfo(eventName: String) = logEvent(eventName)

    fun logEventWithParams(eventName: String?, params: Map<String, Any?>?) = logEvent(eventName, params)

    fun e(tag: String?, message: String, throwable: Throwable?) = logError(tag, message, throwable)
}

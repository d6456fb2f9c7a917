package app.analytics2

/**
 * The analytics calls the view models and screens make, as they name them. The forms that carry
 * a screen name log a screen view and the ones that carry an event name log an event; the
 * analytics manager (AnalyticsManagerImpl) implements the four underlying calls.
 */
interface TrackerApi {
    fun logEvent(eventName: String?, params: Map<String, Any?>?)

    fun logScreenView(screenName: String?, screenClass: String?)

    fun logError(tag: String?, msg: String, t: Throwable?)

    /** Sends what is queued. */
    fun flush()

    fun setUserId(event: String) = logEvent(event, emptyMap())

    fun trackEvent(eventName: String, params: Map<String, Any?>? = null) = logEvent(eventName, params ?: emptyMap())

    fun trackError(screenName: String) = logScreenView(screenName, null)

    fun trackScreen(screenName: String, screenClass: String? = null) = logScreenView(screenName, screenClass)
}

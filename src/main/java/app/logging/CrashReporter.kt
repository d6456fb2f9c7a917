package app.logging

import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Non-fatal errors to the crash reporting service (Firebase Crashlytics): callers write
 * CrashReporter.logException(e) or CrashReporter.getInstance().recordException(e).
 */
object CrashReporter {
    @JvmStatic
    fun getInstance(): FirebaseCrashlytics = FirebaseCrashlytics.getInstance()

    @JvmStatic
    fun logException(throwable: Throwable) {
        getInstance().recordException(throwable)
    }
}

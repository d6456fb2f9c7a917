/*
 * Non-fatal errors of the shared UI to the crash reporter (moved here from UiDialogs.kt, whose
 * composables stay out of the build).
 */
package app.ui

import android.content.ActivityNotFoundException
import app.logging.CrashReporter

fun logActivityNotFound(e: ActivityNotFoundException?, message: String) {
    // The message argument is not recorded.
    CrashReporter.getInstance().recordException(e)
}

fun logException(e: Exception?) {
    CrashReporter.getInstance().recordException(e)
}

/*
 * Forwards error messages to PlatformLogger's shared instance at level 6.
 */
package app.logging2

import app.platform.PlatformLogger

object Logger {
    fun logError(message: String) {
        PlatformLogger.log(PlatformLogger.instance, message, 6)
    }
}

/*
 * Supplies a value from context chosen by variant: 0 gives a string resource, and any other value
 * gives the NotificationManager looked up by service name.
 */
package com.alveno.portal.utils

import android.app.NotificationManager
import notification.NotificationContext

class ContextServiceProvider(
    val context: NotificationContext,
    val variant: Int,
) : () -> Any? {
    override fun invoke(): Any? =
        when (variant) {
            0 -> context.getString(2131886807)

            else -> context.getSystemService("notification") as NotificationManager
        }
}

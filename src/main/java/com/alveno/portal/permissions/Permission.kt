package com.alveno.portal.permissions

import android.Manifest
import android.os.Build
import com.alveno.portal.R

/**
 * A runtime permission the app asks for: its manifest name, the SDK level from which it has to be
 * asked for, and the text that tells the user why.
 */
enum class Permission(
    val manifestName: String,
    val minVersion: Int,
    val rationaleTextId: Int,
) {
    NOTIFICATION(Manifest.permission.POST_NOTIFICATIONS, Build.VERSION_CODES.TIRAMISU, R.string.permission_notification_rationale),
}

/*
 * Passes the interaction flag to the optional callback, and does nothing when the callback is
 * null.
 */
package com.alveno.portal.feature.core.uicomponents

internal suspend fun notifyUserInteractingChanged(
    onUserInteractingChanged: ((isUserInteracting: Boolean) -> Unit)?,
    isUserInteracting: Boolean,
) {
    onUserInteractingChanged?.invoke(isUserInteracting)
}

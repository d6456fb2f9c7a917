/*
 * Requests focus on the given requester; being suspend, it must be called from a coroutine.
 */
package com.alveno.portal.feature.uss.ui.search

import androidx.compose.ui.focus.FocusRequester

internal suspend fun requestFocusOnStart(focusRequester: FocusRequester) {
    focusRequester.requestFocus()
}

/*
 * Passes the given requester's focus request through to Compose, suspending the caller.
 */
package com.alveno.portal.feature.uss.ui.search.filters

import androidx.compose.ui.focus.FocusRequester

internal suspend fun requestFilterFocus(focusRequester: FocusRequester) {
    focusRequester.requestFocus()
}

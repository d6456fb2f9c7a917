/*
 * Requests focus through the given requester only when the flag is true; otherwise does nothing.
 */
package com.alveno.portal.feature.csi.ui

import androidx.compose.ui.focus.FocusRequester

internal suspend fun requestCommentFocus(
    requestFocusOnComment: Boolean,
    focusRequester: FocusRequester,
) {
    if (requestFocusOnComment) {
        focusRequester.requestFocus()
    }
}

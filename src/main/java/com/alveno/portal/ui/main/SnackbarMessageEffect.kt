/*
 * Shows non-null text as a snackbar through the host state; null text shows nothing.
 */
package com.alveno.portal.ui.main

import androidx.compose.material3.SnackbarHostState

internal suspend fun showSnackbarMessage(
    snackbarText: String?,
    snackbarHostState: SnackbarHostState,
) {
    snackbarText ?: return

    snackbarHostState.showSnackbar(
        message = snackbarText,
    )
}

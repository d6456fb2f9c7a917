/*
 * Shows snackbarText as a short snackbar through the given host state; null text shows nothing.
 */
package com.alveno.portal.ui.main

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState

internal suspend fun snackbarEffect(
    snackbarText: String?,
    snackbarHostState: SnackbarHostState
) {
    // showSnackbar suspends until the snackbar is dismissed or times out.
    snackbarText?.run {
        snackbarHostState.showSnackbar(this, duration = SnackbarDuration.Short)
    }
}

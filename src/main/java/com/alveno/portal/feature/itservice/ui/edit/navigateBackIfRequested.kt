/*
 * Calls navigateBack only when the current UI state's navigateBack flag is set.
 */
package com.alveno.portal.feature.itservice.ui.edit

import androidx.compose.runtime.State

fun navigateBackIfRequested(
    uiState: State<EditRequestUIState>,
    navigateBack: () -> Unit
) {
    if (uiState.value.navigateBack) navigateBack.invoke()
}

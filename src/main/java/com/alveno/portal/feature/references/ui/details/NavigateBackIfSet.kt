/*
 * Calls the navigateBack callback only when the current UI state's navigateBack flag is true; the
 * flag is only read here, never changed.
 */
package com.alveno.portal.feature.references.ui.details

import androidx.compose.runtime.State

internal suspend fun navigateBackIfSet(
    uiState: State<ReferenceDetailsUiState>,
    navigateBack: () -> Unit
) {
    if (uiState.value.navigateBack) {
        navigateBack()
    }
}

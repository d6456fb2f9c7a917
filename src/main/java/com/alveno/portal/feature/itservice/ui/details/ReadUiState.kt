/*
 * Takes the details screen state and a back callback, and reads the current state.
 */
package com.alveno.portal.feature.itservice.ui.details

import androidx.compose.runtime.State

internal fun readUiState(
    navigateBack: () -> Unit,
    uiState: State<RequestDetailsUIState>
) {
    val state = uiState.value
}

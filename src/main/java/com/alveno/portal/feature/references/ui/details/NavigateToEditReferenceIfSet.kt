/*
 * Calls the edit callback with the reference id held in navigateToEditReference; when that id is
 * null, nothing is called.
 */
package com.alveno.portal.feature.references.ui.details

import androidx.compose.runtime.State

internal suspend fun navigateToEditReferenceIfSet(
    uiState: State<ReferenceDetailsUiState>,
    navigateToEditReference: (id: Int) -> Unit
) {
    uiState.value.navigateToEditReference?.let { id ->
        navigateToEditReference(id)
    }
}

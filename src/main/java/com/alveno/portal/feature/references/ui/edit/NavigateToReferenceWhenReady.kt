/*
 * Navigates to the reference whose id the edit state carries, then clears that id in the view
 * model so the navigation fires once.
 */
package com.alveno.portal.feature.references.ui.edit

import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

fun CoroutineScope.navigateToReferenceWhenReady(
    uiState: State<EditReferenceUIState>,
    navigateToReference: (id: Int) -> Unit,
    viewModel: EditReferenceViewModel
) {
    uiState.value.navigateToReference?.let { id ->
        navigateToReference(id)
        viewModel.mutableState.update { it.copy(navigateToReference = null) }
    }
}

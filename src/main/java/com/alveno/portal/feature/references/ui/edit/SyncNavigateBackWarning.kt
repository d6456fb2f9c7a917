/*
 * Copies the edit state's needToShowNavigateBackWarning flag into the global events view model on
 * each call, whether true or false.
 */
package com.alveno.portal.feature.references.ui.edit

import androidx.compose.runtime.State
import app.globalstate.GlobalEventsViewModel
import kotlinx.coroutines.CoroutineScope

fun CoroutineScope.syncNavigateBackWarning(
    globalUIViewModel: GlobalEventsViewModel,
    uiState: State<EditReferenceUIState>
) {
    globalUIViewModel.setNeedToShowNavigateBackWarning(uiState.value.needToShowNavigateBackWarning)
}

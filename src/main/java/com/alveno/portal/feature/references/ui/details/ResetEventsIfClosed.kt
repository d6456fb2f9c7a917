/*
 * Calls resetEvents on the global events view model while the UI state's closeInProgressPopup flag
 * is true; the flag itself is left as it is.
 */
package com.alveno.portal.feature.references.ui.details

import androidx.compose.runtime.State
import app.globalstate.GlobalEventsViewModel

internal suspend fun resetEventsIfClosed(
    globalUIViewModel: GlobalEventsViewModel,
    uiState: State<ReferenceDetailsUiState>
) {
    if (uiState.value.closeInProgressPopup) {
        globalUIViewModel.resetEvents()
    }
}

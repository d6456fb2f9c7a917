/*
 * Exposes read-only StateFlows for screen chrome, one-off events and the last order action, each
 * updated atomically. Back navigation either sets navigateBack or raises a warning when
 * needToShowNavigateBackWarning is set, and resetEvents clears those flags.
 */
package app.globalstate

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class GlobalEventsViewModel : ViewModel() {
    private val _globalUiState = MutableStateFlow(GlobalUIState())
    private val _globalEventsState = MutableStateFlow(GlobalEventsUIState())

    val globalUiStateFlow = _globalUiState.asStateFlow()

    val globalEventsFlow = _globalEventsState.asStateFlow()

    /**
     * Clears the in-progress popup text and the navigate-back flags; every other event field keeps its value.
     */
    fun resetEvents() {
        _globalEventsState.update {
            // Popup texts, snackbar text and needToShowNavigateBackWarning survive this reset.
            it.copy(inProgressPopupText = null, navigateBack = false, showNavigateBackWarning = false)
        }
    }

    fun onNavigateBackRequested() {
        // With the flag set, navigateBack stays false and showNavigateBackWarning becomes true, so
        // the warning is shown instead of leaving.
        if (_globalEventsState.value.needToShowNavigateBackWarning)
            _globalEventsState.update { it.copy(showNavigateBackWarning = true) }
        else
            _globalEventsState.update { it.copy(navigateBack = true) }
    }

    fun updateGlobalUiState(uiState: GlobalUIState) {
        // The whole state is replaced and nothing is merged, so any field the caller leaves out
        // falls back to its default.
        _globalUiState.update { uiState }
    }

    private val _orderAction = MutableStateFlow(OrderUiEvent.NONE)

    /** The last order action a screen's action button triggered (FeedbackFragment's Create); written from that caller. */
    val orderActionFlow = _orderAction.asStateFlow()

    fun triggerOrderAction(event: OrderUiEvent) {
        _orderAction.value = event
    }

    fun setNeedToShowNavigateBackWarning(needToShowNavigateBackWarning: Boolean) {
        _globalEventsState.update { it.copy(needToShowNavigateBackWarning = needToShowNavigateBackWarning) }
    }

    fun showSuccessPopup(popupText: String) {
        _globalEventsState.update {
            // Both popup methods write the shared timePopupLaunched, so the latest popup's launch
            // time wins.
            it.copy(
                successPopupText = popupText,
                timePopupLaunched = System.currentTimeMillis()
            )
        }
    }

    fun showWarningPopup(popupText: String) {
        _globalEventsState.update {
            it.copy(
                warningPopupText = popupText,
                timePopupLaunched = System.currentTimeMillis()
            )
        }
    }
}

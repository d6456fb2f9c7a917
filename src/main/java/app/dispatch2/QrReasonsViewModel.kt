/*
 * Reads reason arguments from the saved state and logs a view event once at creation. It exposes a
 * state flow that starts empty and is filled from those arguments when they exist.
 */
package app.dispatch2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.analytics.AppLogger
import app.reasons.QrReasonsArgs
import app.reasons.QrReasonsUiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class QrReasonsViewModel(
    savedStateHandle: SavedStateHandle,
    val appLogger: AppLogger,
) : ViewModel() {

    /**
     * Null when the saved state has no entry under this key, in which case the state stays empty.
     */
    val qrReasons = savedStateHandle.get<QrReasonsArgs>("qrReasons")

    private val _uiState = MutableStateFlow(
        QrReasonsUiState(
            title = "",
            location = "",
            items = emptyList(),
        )
    )
    val uiState: StateFlow<QrReasonsUiState> = _uiState.asStateFlow()

    init {
        appLogger.logEvent("itservice_choose_view")
        if (qrReasons != null) {
            // Replaces the state whole. The new value ignores the old one, so the loop repeats
            // only if another writer changes the flow in between.
            do {
                val state = _uiState.value
            } while (
                !_uiState.compareAndSet(
                    expect = state,
                    update = QrReasonsUiState(
                        title = qrReasons.title,
                        location = qrReasons.location,
                        items = qrReasons.reasons,
                    ),
                )
            )
        }
    }
}

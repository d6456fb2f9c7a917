/*
 * Keeps two independent StateFlows: one for screen-wide flags (the three schedule
 * drawers and the top-bar title) and one for popup texts and the back-navigation warning. Each
 * setter changes a single field through update, which applies its copy atomically, so calls from
 * different places don't overwrite each other's other fields. Back navigation follows an order:
 * setLoading arms the warning, togglePopupState then either shows the warning or sets
 * navigateBack, dismissPopup hides the warning and also sets navigateBack, and clearPopupFlags
 * resets navigateBack once the collector has acted on it.
 */
package com.alveno.portal.feature.core.uicomponents.uistate

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class CoreUiStateViewModel : ViewModel() {

    /**
     * Only this class writes this flow; observers get the read-only view exposed below it.
     */
    private val _globalStateFlow = MutableStateFlow(GlobalUIState())
    val globalStateFlow: StateFlow<GlobalUIState> = _globalStateFlow.asStateFlow()

    private val _popupStateFlow = MutableStateFlow(GlobalEventsUIState())
    val popupStateFlow: StateFlow<GlobalEventsUIState> = _popupStateFlow.asStateFlow()

    fun clearPopupText() {
        _popupStateFlow.update {
            it.copy(successPopupText = null)
        }
    }

    fun showSheet() {
        _globalStateFlow.update {
            it.copy(showDrawNavSchedule = true)
        }
    }

    fun showDialog() {
        _globalStateFlow.update {
            it.copy(showDrawNavScheduleColleagues = true)
        }
    }

    fun showProgress() {
        _globalStateFlow.update {
            it.copy(showDrawNavScheduleDeputy = true)
        }
    }

    fun setPopupText(popupText: String) {
        _popupStateFlow.update {
            it.copy(successPopupText = popupText)
        }
    }

    fun setPopupMessage(popupText: String) {
        _popupStateFlow.update {
            it.copy(warningPopupText = popupText)
        }
    }

    fun clearPopupMessage() {
        _popupStateFlow.update {
            it.copy(warningPopupText = null)
        }
    }

    fun hideSheet() {
        _globalStateFlow.update {
            it.copy(showDrawNavSchedule = false)
        }
    }

    fun hideDialog() {
        _globalStateFlow.update {
            it.copy(showDrawNavScheduleColleagues = false)
        }
    }

    fun hideProgress() {
        _globalStateFlow.update {
            it.copy(showDrawNavScheduleDeputy = false)
        }
    }

    fun setGlobalUiState(globalUIState: GlobalUIState) {
        // Replaces the whole state, so any flags set earlier by the show and hide methods are
        // discarded.
        _globalStateFlow.update { globalUIState }
    }

    fun setLoading(isLoading: Boolean) {
        _popupStateFlow.update {
            // This flag is what togglePopupState reads to choose between showing the warning and
            // navigating back at once.
            it.copy(needToShowNavigateBackWarning = isLoading)
        }
    }

    fun setPopupTitle(title: String) {
        // Blank or whitespace-only titles are ignored, so the previous title stays on screen.
        if (title.isBlank()) return
        _globalStateFlow.update {
            it.copy(topBarTitle = title)
        }
    }

    fun clearPopupFlags() {
        _popupStateFlow.update {
            // A StateFlow replays its latest value to new collectors, so navigateBack stays true
            // until this runs.
            it.copy(navigateBack = false)
        }
    }

    fun dismissPopup() {
        _popupStateFlow.update { current ->
            current.copy(
                showNavigateBackWarning = false,
                navigateBack = true,
            )
        }
    }

    fun clearPopupLoading() {
        _popupStateFlow.update {
            it.copy(showNavigateBackWarning = false)
        }
    }

    // Shows the back-navigation warning when one is pending, otherwise navigates back directly.
    fun togglePopupState() {
        // The flag is read outside update, so the branch is chosen from the value at the moment of
        // the call.
        if (_popupStateFlow.value.needToShowNavigateBackWarning) {
            _popupStateFlow.update {
                it.copy(showNavigateBackWarning = true)
            }
         } else {
            _popupStateFlow.update {
                it.copy(navigateBack = true)
            }
        }
    }
}

/*
 * Holds the dispatcher's UI state as a read-only StateFlow that starts with no link type;
 * setLinkType copies the state, changing only linkType.
 */
package com.alveno.portal.ui.linkdispatcher

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class LinkViewModel : ViewModel() {

    private val _state = MutableStateFlow(LinkDispatcherUIState(null))
    val stateFlow = _state.asStateFlow()

    fun setLinkType(linkType: LinkType) {
        _state.update { currentState ->
            currentState.copy(linkType = linkType)
        }
    }
}

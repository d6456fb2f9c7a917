/*
 * Holds the dispatcher's UI state and exposes it read-only as a StateFlow.
 */
package com.alveno.portal.ui.linkdispatcher

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class LinkDispatcherViewModel : ViewModel() {

    private val _state = MutableStateFlow(LinkDispatcherUIState())
    val state: StateFlow<LinkDispatcherUIState> = _state.asStateFlow()

    /**
     * Replaces only linkType through copy, so the other state fields keep their values, and update
     * applies the change atomically.
     */
    fun setLinkType(linkType: LinkType) {
        _state.update { it.copy(linkType = linkType) }
    }
}

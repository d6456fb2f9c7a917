package com.alveno.portal.feature.core.baseauth

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

internal open class BaseAuthorizedViewModel(
    private val flow: Flow<Authorized?>,
) : ViewModel() {

    /**
     * Null until the injected flow emits, so collectors first see null.
     */
    private val mutableState = MutableStateFlow<Authorized?>(null)
    val state: StateFlow<Authorized?> = mutableState.asStateFlow()

    /**
     * Collection runs in viewModelScope, so it stops when the ViewModel is cleared.
     */
    init {
        viewModelScope.launch {
            flow.collect { state -> onState(state) }
        }
    }

    /**
     * Currently a no-op: incoming values never reach mutableState, so state stays null.
     */
    private suspend fun onState(state: Authorized?) {
    }

}

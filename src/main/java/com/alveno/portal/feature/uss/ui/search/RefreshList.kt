/*
 * Reloads the document list from the keyword and applied filters in _uiState. A keyword of three
 * or more characters searches by that keyword. Otherwise, non-empty filters search with an empty
 * keyword, and with neither the documents are cleared and the loader is hidden.
 */
package com.alveno.portal.feature.uss.ui.search

import kotlinx.coroutines.delay

suspend fun DocumentSearchViewModel.refreshList(withLoader: Boolean) {
    if (withLoader) {
        while (true) {
            val currentState = _state.value
            if (_state.compareAndSet(currentState, currentState.copy(showPullToRefreshLoader = true))) {
                break
            }
        }
        // The loader stays visible for one second before the reload starts.
        delay(1000L)
    }
    val currentUiState = _uiState.value
    val keyword = currentUiState.keyword
    val appliedFilterValues = currentUiState.appliedFilterValues

    if (keyword.length >= 3) {
        searchDocuments(keyword)
    } else if (appliedFilterValues.isNotEmpty()) {
        searchDocuments("")
    } else {
        // The compareAndSet loop retries until no concurrent _state change comes in between.
        while (true) {
            val currentState = _state.value
            if (_state.compareAndSet(
                    currentState,
                    currentState.copy(
                        documents = kotlinx.coroutines.flow.emptyFlow(),
                        showPullToRefreshLoader = false
                    )
                )
            ) {
                break
            }
        }
    }
}

/*
 * Replaces the documents flow in _state with fetchDocumentPages for the keyword (empty if shorter
 * than three characters) and the applied filters, and hides the loader in the same update.
 */
package com.alveno.portal.feature.uss.ui.search

suspend fun DocumentSearchViewModel.searchDocumentsBody(keyword: String) {
    try {
        while (true) {
            val currentState = _state.value
            val uiState = _state.value
            if (_state.compareAndSet(
                    currentState,
                    currentState.copy(
                        showPullToRefreshLoader = false,
                        documents = fetchDocumentPages(
                            if (keyword.length >= 3) keyword else "",
                            uiState.appliedFilterValues
                        )
                    )
                )
            ) {
                break
            }
        }
    } catch (e: Throwable) {
        // A failure skips the compareAndSet, so _state keeps its earlier documents and loader
        // flag.
        appLogger.logError("uss_error", "no message", e)
    }
}

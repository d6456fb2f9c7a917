package com.alveno.portal.feature.uss.ui.search

import kotlinx.coroutines.delay

suspend fun DocumentSearchViewModel.setKeywordDebounced(keyword: String) {
    // Read before the update so that dropping below 3 characters can be detected.
    val prevLength = _uiState.value.keyword.length

    while (true) {
        val currentState = _state.value
        if (_state.compareAndSet(currentState, currentState.copy(keyword = keyword))) {
            break
        }
    }

    if (keyword.length < 3) {
        // Drops a pending search for the longer keyword; 0 (as applySelections sets) still lets
        // the search by filters alone below pass searchDocuments' 600 ms check.
        lastSearchTimestamp = 0L
        if (_uiState.value.appliedFilterValues.isNotEmpty()) {
            // Searches by filters alone only when the keyword just fell from 3 or more characters,
            // avoiding a repeat search on every short keystroke.
            if (prevLength >= 3) {
                searchDocuments("")
            }
        } else {
            while (true) {
                val currentState = _state.value
                if (_state.compareAndSet(
                        currentState,
                        currentState.copy(
                            documents = kotlinx.coroutines.flow.emptyFlow()
                        )
                    )
                ) {
                    break
                }
            }
        }
        return
    }

    // Each call stamps the time; a call made within the 1000 ms delay changes it, so the earlier
    // call skips its search.
    lastSearchTimestamp = System.currentTimeMillis()
    val localTimestamp = lastSearchTimestamp
    delay(1000L)
    // Only the latest keyword change within the debounce window triggers a search
    if (lastSearchTimestamp == localTimestamp) {
        searchDocuments(keyword)
    }
}

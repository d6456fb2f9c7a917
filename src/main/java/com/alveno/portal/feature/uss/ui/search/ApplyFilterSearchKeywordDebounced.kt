package com.alveno.portal.feature.uss.ui.search

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Keywords shorter than 3 characters clear the filter items immediately; longer ones wait 1000 ms
 * and only search if no newer call replaced the timestamp.
 */
suspend fun DocumentSearchViewModel.applyFilterSearchKeywordDebounced(filterKeyword: String) {
    if (filterKeyword.length < 3) {
        // Drops a pending search for a longer keyword (0 differs from any stamp it holds, even one
        // taken in the same millisecond) without holding off searchDocuments' 600 ms check.
        lastSearchTimestamp = 0L
        while (true) {
            val currentValue = _state.value
            // Retried until compareAndSet succeeds, so a concurrent state update is never
            // overwritten.
            if (_state.compareAndSet(
                    currentValue,
                    currentValue.copy(
                        filterItems = kotlinx.coroutines.flow.emptyFlow()
                    )
                )
            ) {
                break
            }
        }
    } else {
        lastSearchTimestamp = System.currentTimeMillis()
        val localTimestamp = lastSearchTimestamp
        delay(1000L)
        // Only the latest keyword change within the debounce window triggers a search
        if (lastSearchTimestamp == localTimestamp) {
            viewModelScope.launch { searchFilterItems(filterKeyword) }
        }
    }
}

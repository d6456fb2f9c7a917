/*
 * Stores the keyword and searches it after one quiet second.
 */
package com.alveno.portal.feature.itservice.ui.tasks.search

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal suspend fun SearchTaskViewModel.setKeyword(keyword: String) {
    keywordState.update { it.copy(keyword = keyword) }

    // Shorter keywords clear the results at once and skip the wait.
    if (keyword.length < 3) {
        keywordState.update { it.copy(tasks = emptyFlow()) }
        return
    }

    lastSearchTime = System.currentTimeMillis()
    val timestamp = lastSearchTime
    delay(1000)
    // With calls at 0 ms and 400 ms, only the second still matches, so only that call searches.
    if (lastSearchTime == timestamp) {
        viewModelScope.launch {
            searchAddress(keyword)
        }
    }
}

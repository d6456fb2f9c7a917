/*
 * Re-runs the task search for the current keyword, optionally showing the pull-to-refresh loader
 * first.
 */
package com.alveno.portal.feature.itservice.ui.tasks.search

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal suspend fun SearchTaskViewModel.refreshList(withLoader: Boolean) {
    if (withLoader) {
        keywordState.update { it.copy(showPullToRefreshLoader = true) }
        // Keeps the loader on for one second; searchAddress turns it off.
        delay(1000)
    }

    val currentKeyword = uiState.value.keyword

    // Uses the same three-character minimum as setKeyword.
    if (currentKeyword.length >= 3) {
        viewModelScope.launch {
            searchAddress(currentKeyword)
        }
    } else {
        keywordState.update { it.copy(tasks = emptyFlow()) }
    }
}

/*
 * Swaps in a paged search-result flow mapped to TaskUIModel and hides the pull-to-refresh loader.
 */
package com.alveno.portal.feature.itservice.ui.tasks.search

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import androidx.paging.map
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

internal suspend fun SearchTaskViewModel.searchAddress(keyword: String) {
    keywordState.update {
        // cachedIn(viewModelScope) lets collectors share one paging stream; keywords under three
        // characters become an empty query.
        it.copy(
            tasks = itServiceUseCase.searchTasks(keyword.takeIf { it.length >= 3 } ?: "")
                .map { pagingData -> pagingData.map { task -> task.toTaskUIModel() } }
                .cachedIn(viewModelScope),
            showPullToRefreshLoader = false
        )
    }
}

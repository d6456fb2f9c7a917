package com.alveno.portal.feature.itservice.ui.requests

import com.alveno.portal.feature.itservice.domain.model.RequestsListType

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.getAndUpdate

/**
 * Обновить в архивных заявках
 */
internal suspend fun RequestsListViewModel.pullToRefreshArchiveRequests() {
    _uiState.getAndUpdate {
        it.copy(
            isArchiveRefreshing = true
        )
    }
    // The flag is set first and cleared together with the new archive flow, so the indicator hides
    // only once the list is swapped.
    delay(1_000)
    _uiState.getAndUpdate {
        it.copy(
            archiveRequests = requestsPagingFlow(RequestsListType.Archive),
            isArchiveRefreshing = false
        )
    }
}

/*
 * Pull-to-refresh for the archive list: raises the archive loader flag, waits one second, then
 * installs a fresh archive paging flow.
 */
package com.alveno.portal.feature.itservice.ui.requests

import com.alveno.portal.feature.itservice.domain.model.RequestsListType

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.getAndUpdate

/**
 * Обновить в архивных заявках
 */
internal suspend fun RequestsListViewModel.pullToRefreshArchiveRequests() {
    mutableUiState.getAndUpdate {
        it.copy(
            showArchivePullToRefreshLoader = true
        )
    }
    delay(1_000)
    // A single copy sets the new flow and lowers the loader flag together, so observers see both
    // changes at once.
    mutableUiState.getAndUpdate {
        it.copy(
            archiveRequests = requestsPagingFlow(RequestsListType.Archive),
            showArchivePullToRefreshLoader = false
        )
    }
}

/*
 * Pull-to-refresh for the active list: raises the active loader flag, waits one second, then
 * installs a fresh active paging flow.
 */
package com.alveno.portal.feature.itservice.ui.requests

import com.alveno.portal.feature.itservice.domain.model.RequestsListType

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.getAndUpdate

/**
 * Обновить активные заявки
 */
internal suspend fun RequestsListViewModel.pullToRefreshActiveRequests() {
    mutableUiState.getAndUpdate {
        it.copy(
            showActivePullToRefreshLoader = true
        )
    }
    delay(1_000)
    // A single copy sets the new flow and lowers the loader flag together, so observers see both
    // changes at once.
    mutableUiState.getAndUpdate {
        it.copy(
            activeRequests = requestsPagingFlow(RequestsListType.Active),
            showActivePullToRefreshLoader = false
        )
    }
}

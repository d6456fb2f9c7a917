/*
 * Holds the requests screen's immutable state: the selected tab, pending popup and error resource
 * ids, and per-tab paging flows with their pull-to-refresh flags. The defaults give the active
 * tab, no messages and flows that emit nothing.
 */
package com.alveno.portal.feature.itservice.ui.requests

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

data class RequestsUIState(
    val currentTabIndex: Int = 0,
    val successPopupTextResId: Int? = null,
    val warningPopupTextResId: Int? = null,
    val activeRequests: Flow<PagingData<RequestItemUIModel.Data>> = emptyFlow(),
    val showActivePullToRefreshLoader: Boolean = false,
    val archiveRequests: Flow<PagingData<RequestItemUIModel.Data>> = emptyFlow(),
    val showArchivePullToRefreshLoader: Boolean = false,
    val nonfatalErrorMessageResId: Int? = null,
)

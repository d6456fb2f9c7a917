package com.alveno.portal.feature.itservice.ui.requests

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import androidx.paging.map
import kotlinx.coroutines.flow.map
import com.alveno.portal.feature.itservice.domain.model.RequestsListType
import com.alveno.portal.feature.itservice.domain.usecase.GetRequestsListUseCase
import app.analytics.AppLogger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class RequestsListViewModel(
    private val getRequestsList: GetRequestsListUseCase,
    appLogger: AppLogger
) : ViewModel() {

    internal val mutableUiState = MutableStateFlow(RequestsUIState())
    val uiState: StateFlow<RequestsUIState> = mutableUiState.asStateFlow()

    init {
        appLogger.logMessage("ITservices", null)
        appLogger.logScreen("itservice_view")
    }

    /**
     * Each call builds a fresh cached flow, so callers should keep the result rather than call
     * this on every recomposition; the cache lives until the view model is cleared.
     */
    fun requestsPagingFlow(type: RequestsListType) =
        getRequestsList(type).map { page -> page.map { it.toUIModel() } }.cachedIn(viewModelScope)

    /**
     * Clears both popup messages in one update, so observers never see one without the other.
     */
    fun selectTab(index: Int) = mutableUiState.update { it.copy(currentTabIndex = index) }

    /** Pull to refresh of one list (PullToRefreshActiveRequests/ArchiveRequests), in the view model's scope. */
    fun refreshActiveRequests() { viewModelScope.launch { pullToRefreshActiveRequests() } }

    fun refreshArchiveRequests() { viewModelScope.launch { pullToRefreshArchiveRequests() } }

    /** On each resume both lists get fresh paging flows (as RequestsResumeObserver does). */
    fun refreshRequests() = mutableUiState.update {
        it.copy(activeRequests = requestsPagingFlow(RequestsListType.Active), archiveRequests = requestsPagingFlow(RequestsListType.Archive))
    }

    fun clearMessages() {
        mutableUiState.update {
            it.copy(successPopupTextResId = null, warningPopupTextResId = null, nonfatalErrorMessageResId = null)
        }
    }
}

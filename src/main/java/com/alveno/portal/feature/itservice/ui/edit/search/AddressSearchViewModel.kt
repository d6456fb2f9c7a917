package com.alveno.portal.feature.itservice.ui.edit.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import androidx.paging.map
import com.alveno.portal.feature.itservice.domain.usecase.SearchAddressUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.analytics.AppLogger

internal class AddressSearchViewModel(
    private val getAddress: SearchAddressUseCase,
    appLogger: AppLogger,
) : ViewModel() {

    private val mutableUiState = MutableStateFlow(AddressSearchUIState())
    val uiState = mutableUiState.asStateFlow()

    /**
     * Grows by one per call, so only the newest search may replace the results.
     */
    private var lastSearchId = 0L

    /**
     * Holds the cached pages of the current search; replaced when a newer search is applied.
     */
    private var searchScope: CoroutineScope? = null

    init {
        appLogger.trackScreen("itservice_search_address")

        viewModelScope.launch {
            // Starts with the empty default keyword so the state holds a results flow from the
            // beginning.
            searchAddress(keyword = mutableUiState.value.keyword)
        }
    }

    /**
     * Starts a new search for [keyword]; a search superseded by a newer one is dropped.
     */
    fun searchAddress(keyword: String) {
        // Taken before launching; a later call raising lastSearchId makes this coroutine skip its
        // update.
        val searchId = ++lastSearchId

        // The keyword updates right away so the text field follows typing even if this search is
        // dropped.
        mutableUiState.update { currentState -> currentState.copy(keyword = keyword) }

        viewModelScope.launch {
            if (searchId != lastSearchId) {
                return@launch
            }

            searchScope?.cancel()
            val scope = CoroutineScope(
                viewModelScope.coroutineContext + SupervisorJob(viewModelScope.coroutineContext[Job]),
            )
            searchScope = scope

            // cachedIn keeps the loaded pages in a per-search scope so recomposition or re-collection
            // does not reload them.
            mutableUiState.update { currentState ->
                currentState.copy(
                    addresses = getAddress
                        .execute(keyword)
                        .map { pagingData -> pagingData.map { item -> AddressToAddressFieldMapper()(item) } }
                        .cachedIn(scope),
                )
            }
        }
    }
}

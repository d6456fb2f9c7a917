/*
 * Owns the references screen state and builds its paged data stream. A MutableStateFlow is exposed
 * read-only as uiState. getReferences wraps a Pager in the mapping collector and caches the result
 * in the view model scope, and clearPopupMessages resets both popup ids.
 */
package com.alveno.portal.feature.references.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update
import locale.GetCurrentLocaleUseCase
import app.analytics.AppLogger
import references.GetReferencesListUseCase

class ReferencesViewModel(
    private val getReferencesList: GetReferencesListUseCase,
    internal val getCurrentLocaleUseCase: GetCurrentLocaleUseCase,
    appLogger: AppLogger
) : ViewModel() {

    @JvmField internal val state = MutableStateFlow(
        ReferencesUIState(false, false, null, null, emptyFlow(), null, null)
    )
    val uiState: StateFlow<ReferencesUIState> = state.asStateFlow()

    init {
        appLogger.logScreen("References", null)
        appLogger.logEvent("references_view")
    }

    fun getReferences(): Flow<PagingData<ReferenceUIModel>> {
        getReferencesList.appLogger.logEvent("references_get_references_list")
        // PagingConfig(15, 7) loads pages of 15 items and fetches more once the list is within 7
        // items of the loaded edge. The factory builds a fresh source for each invalidation, as
        // Paging requires.
        val pager = Pager(
            config = PagingConfig(15, 7),
            pagingSourceFactory = {
                getReferencesList.referencesRepository.referencesPagingSource()
            }
        )
        // cachedIn comes after the mapping, so collectors that share the flow reuse pages that are
        // already mapped instead of reloading them.
        return flow {
            pager.flow.collect(
                ReferencesPagingCollector(this@flow, this@ReferencesViewModel)
            )
        }.cachedIn(viewModelScope)
    }

    fun clearPopupMessages() {
        // update applies the copy atomically, so concurrent changes to other fields are kept.
        state.update {
            it.copy(
                successPopupTextResId = null,
                warningPopupTextResId = null
            )
        }
    }
}

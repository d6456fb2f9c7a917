/*
 * Replaces the address list in the UI state with a paged flow from getAddressUseCase, maps each
 * item to an AddressField, caches the flow in the view-model scope and hides the pull-to-refresh
 * loader.
 */
package com.alveno.portal.feature.itservice.ui.edit.search

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import androidx.paging.map
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

internal class AddressSearchSearchEffect(
    private val viewModel: AddressSearchViewModel,
    private val keyword: String
) {

    suspend operator fun invoke() {
        viewModel.mutableUiState.update { state ->
            val searchText = if (keyword.length >= 3) keyword else ""
            state.copy(
                showPullToRefreshLoader = false,
                addresses = viewModel.getAddressUseCase.invoke(searchText)
                    .map { pagingData -> pagingData.map { address -> AddressToAddressFieldMapper()(address) } }
                    .cachedIn(viewModel.viewModelScope)
            )
        }
    }
}

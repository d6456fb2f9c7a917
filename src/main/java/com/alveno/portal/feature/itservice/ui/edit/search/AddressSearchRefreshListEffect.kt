/*
 * Re-runs the address search for the keyword already in the UI state, optionally showing the
 * pull-to-refresh loader for one second first. Keywords shorter than three characters clear the
 * list instead.
 */
package com.alveno.portal.feature.itservice.ui.edit.search

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class AddressSearchRefreshListEffect(
    private val withLoader: Boolean,
    private val viewModel: AddressSearchViewModel
) {

    suspend operator fun invoke() {
        if (withLoader) {
            viewModel.mutableUiState.update { state ->
                state.copy(showPullToRefreshLoader = true)
            }
            delay(1000)
        }

        // The state is read after the delay, so a keyword typed during the delay is used.
        viewModel.uiState.value.apply {
            if (keyword.length >= 3) {
                viewModel.viewModelScope.launch {
                    AddressSearchSearchEffect(viewModel, keyword)()
                }
            } else {
                viewModel.mutableUiState.update { state ->
                    state.copy(addresses = emptyFlow())
                }
            }
        }
    }
}

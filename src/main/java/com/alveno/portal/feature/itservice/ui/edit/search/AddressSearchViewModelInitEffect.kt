/*
 * Replaces the UI state with a copy made without changed arguments.
 */
package com.alveno.portal.feature.itservice.ui.edit.search

import kotlinx.coroutines.flow.update

internal class AddressSearchViewModelInitEffect(
    private val viewModel: AddressSearchViewModel
) {

    suspend operator fun invoke() {
        viewModel.mutableUiState.update { state ->
            state.copy()
        }
    }
}

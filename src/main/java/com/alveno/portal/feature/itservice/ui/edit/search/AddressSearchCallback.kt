/*
 * Adapts address-search view-model actions to one function type: with n of 0 the argument is the
 * typed keyword, which is stored in the UI state and, once it has at least three characters and
 * stays unchanged for a second, is passed to AddressSearchSearchEffect. Any other n treats the
 * argument as a DisposableEffectScope and clears the search on dispose.
 */
package com.alveno.portal.feature.itservice.ui.edit.search

import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AddressSearchCallback(
    viewModel: AddressSearchViewModel,
    private val n: Int
) : (Any?) -> Any {
    private val viewModel: AddressSearchViewModel

    override fun invoke(p1: Any?): Any {
        return when (n) {
            0 -> {
                val keyword = p1 as String
                viewModel.viewModelScope.launch {
                    viewModel.mutableUiState.update { state ->
                        state.copy(keyword = keyword)
                    }
                    if (keyword.length < 3) {
                        viewModel.mutableUiState.update { state ->
                            state.copy(addresses = emptyFlow())
                        }
                    } else {
                        // Debounce: search only if no newer keyword arrived during the delay
                        viewModel.lastSearchId = System.currentTimeMillis()
                        val id = viewModel.lastSearchId
                        delay(1000)
                        // Example: a second keyword typed 400 ms later overwrites lastSearchId, so
                        // this coroutine sees a mismatch after its wait and drops its search.
                        if (id == viewModel.lastSearchId) {
                            viewModel.viewModelScope.launch {
                                AddressSearchSearchEffect(viewModel, keyword)()
                            }
                        }
                    }
                }
                // Unit is returned so this branch still satisfies the Any return type.
                Unit
            }

            else -> {
                (p1 as DisposableEffectScope).onDispose {
                    viewModel.clearSearch()
                }
            }
        }
    }

    init {
        this.viewModel = viewModel
    }
}

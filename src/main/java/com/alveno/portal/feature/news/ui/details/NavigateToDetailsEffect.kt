/*
 * Carries out a pending move to another news item's details. When the UI state holds an id, the
 * callback receives it and the view model's field is then set back to null.
 */
package com.alveno.portal.feature.news.ui.details

import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

private class NavigateToDetailsEffect(
    private val uiState: State<NewsDetailsUIState>,
    private val navigateToNewsDetails: (Int) -> Unit,
    private val newsDetailsViewModel: NewsDetailsViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        uiState.value.navigateToNewsDetails?.also {
            navigateToNewsDetails(it)
            // Clearing after navigating means a later run of this effect does nothing until a new
            // id is placed in the state.
            newsDetailsViewModel.mutableUiState.update { it.copy(navigateToNewsDetails = null) }
        }
    }
}

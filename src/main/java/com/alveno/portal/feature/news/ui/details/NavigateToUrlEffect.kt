/*
 * Opens a pending URL held in the UI state by handing it to the callback. It then clears the view
 * model's field so the same URL is not opened again on a later run.
 */
package com.alveno.portal.feature.news.ui.details

import android.net.Uri
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

private class NavigateToUrlEffect(
    private val uiState: State<NewsDetailsUIState>,
    private val navigateToUrl: (Uri) -> Unit,
    private val newsDetailsViewModel: NewsDetailsViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        uiState.value.navigateToUrl?.also {
            navigateToUrl(it)
            newsDetailsViewModel.mutableUiState.update { it.copy(navigateToUrl = null) }
        }
    }
}

/*
 * Calls the navigate-back callback when run, but only while the current UI state has its
 * navigateBack flag set; the flag itself is not reset here.
 */
package com.alveno.portal.feature.news.ui.details

import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

private class NavigateBackEffect(
    private val navigateBack: () -> Unit,
    private val uiState: State<NewsDetailsUIState>,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        if (uiState.value.navigateBack) {
            navigateBack()
        }
    }
}

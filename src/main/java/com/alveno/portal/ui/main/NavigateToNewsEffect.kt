/*
 * Opens the news screen when requested, handing over newsToOpen, which may be null, then clears
 * both the flag and the chosen item.
 */
package com.alveno.portal.ui.main

import androidx.compose.runtime.State
import com.alveno.portal.ui.MainViewModel
import kotlinx.coroutines.flow.update

internal suspend fun navigateToNewsEffect(
    navigateToNews: (String?) -> Unit,
    mainViewModel: MainViewModel,
    uiState: State<MainUIState>
) {
    if (uiState.value.navigateToNews) {
        navigateToNews(uiState.value.newsToOpen)

        mainViewModel.mutableState.update {
            // newsToOpen is reset together with the flag, so a later request without a target does
            // not reuse the previous item.
            it.copy(navigateToNews = false, newsToOpen = null)
        }
    }
}

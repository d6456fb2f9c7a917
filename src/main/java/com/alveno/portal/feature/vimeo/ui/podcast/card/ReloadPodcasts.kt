/*
 * Reloads podcasts in the view model scope, then replaces the UI state with a card for the home
 * podcast in the current locale. If no home podcast is found, the state is left unchanged.
 */
package com.alveno.portal.feature.vimeo.ui.podcast.card

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal fun PodcastCardViewModel.reloadPodcasts() {
    viewModelScope.launch {
        loadPodcasts()

        val currentLocale = currentLocaleUseCase()
        val podcast = homePodcast(currentLocale) ?: return@launch
        _uiState.update {
            PodcastCardUIState(
                videoUiModel = podcast.toUiModel(currentLocaleUseCase()),
            )
        }
    }
}

/*
 * Loads podcasts for the current locale and publishes the home podcast as the card's state. On
 * creation it logs a view event and starts a load. reloadPodcasts repeats the fetch inside
 * viewModelScope, so the work is cancelled when the ViewModel is cleared.
 */
package com.alveno.portal.feature.vimeo.ui.podcast.card

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import localeusecase.GetCurrentLocaleUseCase
import logging.AppLogger
import podcastusecase.GetHomePodcastUseCase
import podcastusecase.LoadPodcastsUseCase

class PodcastCardViewModel(
    private val getCurrentLocaleUseCase: GetCurrentLocaleUseCase,
    private val loadPodcasts: LoadPodcastsUseCase,
    private val getHomePodcast: GetHomePodcastUseCase,
    appLogger: AppLogger,
) : ViewModel() {

    private val mutableUiState = MutableStateFlow(PodcastCardUIState())
    /**
     * Only this class writes the mutable flow; the UI collects the read-only view.
     */
    val uiState: StateFlow<PodcastCardUIState> = mutableUiState.asStateFlow()

    init {
        appLogger.logEvent("vimeo_podcast_card_view")

        reloadPodcasts()
    }

    fun reloadPodcasts() {
        viewModelScope.launch {
            val locale = getCurrentLocaleUseCase()
            // The load runs before the home podcast is read, and both steps use the same locale.
            loadPodcasts(locale)
            // The whole state is replaced, so a null result clears any podcast shown earlier.
            mutableUiState.value = PodcastCardUIState(podcast = getHomePodcast(locale))
        }
    }
}

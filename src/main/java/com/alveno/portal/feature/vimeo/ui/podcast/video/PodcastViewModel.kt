/*
 * Backs the single-podcast screen by reading a podcast id from the saved state, loading all
 * podcasts for the current locale and caching them as UI models. It then marks the podcast with
 * that id as current. selectPodcast splits the cached list into the current podcast and the
 * others, so it yields a useful state only after the init coroutine has filled the cache.
 */
package com.alveno.portal.feature.vimeo.ui.podcast.video

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.safeparcel.PodcastUIModel
import podcastmodels.toUiModels
import locale.GetCurrentLocaleUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import elsania.ElsaniaDependencyBundle
import logging.AppLogger

class PodcastViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val getCurrentLocaleUseCase: GetCurrentLocaleUseCase,
    private val getAllPodcasts: ElsaniaDependencyBundle,
    appLogger: AppLogger
) : ViewModel() {

    private val mutableUiState = MutableStateFlow(
        PodcastUIState(
            currentPodcast = null,
            podcastsList = emptyList()
        )
    )
    val uiState: StateFlow<PodcastUIState> = mutableUiState.asStateFlow()

    private var allPodcasts: List<PodcastUIModel> = emptyList()

    init {
        appLogger.log(
            event = "vimeo_podcast_view"
        )
        viewModelScope.launch {
            val podcastId = savedStateHandle.get<String>("podcastId: String")
            // With no saved id, nothing is loaded and the state keeps its empty initial values.
            podcastId?.let { id ->
                getAllPodcasts(currentLocale = getCurrentLocaleUseCase()).also {
                    allPodcasts = it.toUiModels(currentLaguage = getCurrentLocaleUseCase())
                }
                selectPodcast(id)
            }
        }
    }

    /**
     * Example: with cached ids a, b, c, podcastId b gives currentPodcast b and podcastsList a, c.
     * An unknown id gives null and the full list.
     */
    fun selectPodcast(podcastId: String) {
        mutableUiState.update { state ->
            state.copy(
                currentPodcast = allPodcasts.find { it.id == podcastId },
                podcastsList = allPodcasts.filter { it.id != podcastId }
            )
        }
    }
}

/*
 * Drives the podcasts list screen through a read-only state flow that starts with the loader off
 * and no podcasts. On creation it logs a view event. Then, in one coroutine, it turns the loader
 * on, invokes loadPodcasts and fetches podcasts for the current locale through getAllPodcasts. It
 * maps the result to UI models and publishes them while turning the loader off.
 */
package com.alveno.portal.feature.vimeo.ui.podcast.podcasts

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import podcastmodels.toUiModels
import locale.GetCurrentLocaleUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import elsania.ElsaniaDependencyBundle
import elsania.ElsaniaDependencyRecord
import logging.AppLogger

class PodcastsListViewModel(
    private val getCurrentLocaleUseCase: GetCurrentLocaleUseCase,
    private val loadPodcasts: ElsaniaDependencyRecord,
    private val getAllPodcasts: ElsaniaDependencyBundle,
    appLogger: AppLogger
) : ViewModel() {

    /**
     * Only this class writes the state, and update applies each copy atomically, so fields that
     * are not named keep their values.
     */
    private val mutableUiState = MutableStateFlow(
        PodcastsListUIState(
            showLoader = false,
            podcastsList = emptyList()
        )
    )
    val uiState: StateFlow<PodcastsListUIState> = mutableUiState.asStateFlow()

    init {
        appLogger.log(
            event = "vimeo_podcasts_view"
        )
        viewModelScope.launch {
            mutableUiState.update { state ->
                state.copy(
                    showLoader = true
                )
            }

            // This call completes before the fetch below starts, because all three calls run one
            // after another in the same coroutine.
            loadPodcasts()
            val currentLocale = getCurrentLocaleUseCase()
            val podcasts = getAllPodcasts(currentLocale)
            val podcastsUIModel = podcasts.toUiModels(currentLaguage = getCurrentLocaleUseCase())
            mutableUiState.update { updatedState ->
                updatedState.copy(
                    showLoader = false,
                    podcastsList = podcastsUIModel
                )
            }
        }
    }
}

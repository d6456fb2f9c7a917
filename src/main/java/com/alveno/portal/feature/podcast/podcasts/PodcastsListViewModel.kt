/*
 * Loads the podcast schedule once, when the view model is created, and exposes it as a read-only
 * state flow for the list screen. A load sets the loader flag, fetches the schedule, applies the
 * current locale and maps it to UI models. It then clears the flag and stores the list in a single
 * update.
 */
package com.alveno.portal.feature.podcast.podcasts

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import locale.GetCurrentLocaleUseCase
import app.streaming.ui.toPodcastUiModels
import data.repository2.ScheduleRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class PodcastsListViewModel(
    private val elsaniaRepository: ScheduleRepository,
    private val getCurrentLocaleUseCase: GetCurrentLocaleUseCase
) : ViewModel() {
    private val uiState = MutableStateFlow(PodcastsListUIState())
    val state = uiState.asStateFlow()

    init {
        reloadPodcasts()
    }

    private fun reloadPodcasts() {
        viewModelScope.launch {
            setLoading()
            // This call's result is discarded; the schedule used below comes from
            // setScheduleLocale.
            elsaniaRepository.loadPodcasts()
            val schedule = elsaniaRepository.getAllPodcasts(getCurrentLocaleUseCase())
            val podcastUiModels = schedule.toPodcastUiModels(getCurrentLocaleUseCase())
            uiState.update { it.copy(showLoader = false, podcastsList = podcastUiModels) }
        }
    }

    private fun setLoading() = uiState.update { it.copy(showLoader = true) }
}

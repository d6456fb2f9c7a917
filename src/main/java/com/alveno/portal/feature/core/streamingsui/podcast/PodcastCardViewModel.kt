/*
 * Loads one podcast for the current locale once, when the view model is created, and exposes it as
 * a read-only state flow. The podcast stays null until the repository returns a schedule for that
 * locale, and the locale is read twice: once to look up the schedule and once to map it to the UI
 * model.
 */
package com.alveno.portal.feature.core.streamingsui.podcast

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import locale.GetCurrentLocaleUseCase
import data.repository2.ScheduleRepository
import app.streaming.ui.toPodcastUiModel
import java.util.Timer
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PodcastCardViewModel(
    private val elsaniaRepository: ScheduleRepository,
    private val getCurrentLocaleUseCase: GetCurrentLocaleUseCase,
) : ViewModel() {

    private val mutableUiState = MutableStateFlow(PodcastCardUIState())
    val uiState = mutableUiState.asStateFlow()

    private val timer = Timer()

    init {
        reloadPodcasts()
    }

    override fun onCleared() {
        timer.cancel()
        super.onCleared()
    }

    private fun reloadPodcasts() {
        viewModelScope.launch {
            elsaniaRepository.loadPodcasts()
            val locale = getCurrentLocaleUseCase()
            // A null schedule leaves the state unchanged, so the widget keeps rendering nothing.
            elsaniaRepository.getHomePodcast(locale)?.let { podcast ->
                mutableUiState.update {
                    it.copy(podcast = podcast.toPodcastUiModel(getCurrentLocaleUseCase()))
                }
            }
        }
    }
}

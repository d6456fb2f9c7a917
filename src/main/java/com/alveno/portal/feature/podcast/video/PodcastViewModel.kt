/*
 * Loads podcasts once and tracks which one is selected. On creation it reads a podcast id from
 * saved state and, only if present, fetches podcasts for the current locale, stores them and
 * selects that id. selectPodcast then splits the stored list into the current item and the rest.
 */
package com.alveno.portal.feature.podcast.video

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import locale.GetCurrentLocaleUseCase
import app.safeparcel.PodcastUIModel
import app.streaming.ui.toPodcastUiModels
import data.repository2.ScheduleRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PodcastViewModel(
    elsaniaRepository: ScheduleRepository,
    getCurrentLocaleUseCase: GetCurrentLocaleUseCase,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    private val mutableState = MutableStateFlow(PodcastUiState())
    val uiState: StateFlow<PodcastUiState> = mutableState.asStateFlow()

    /**
     * Empty until loading ends, so an earlier selection yields a null current podcast and an empty
     * list.
     */
    private var podcasts: List<PodcastUIModel> = emptyList()

    init {
        viewModelScope.launch {
            val podcastId = savedStateHandle.get<String>("podcastId: String")
            if (podcastId != null) {
                val locale = getCurrentLocaleUseCase()
                val props = elsaniaRepository.getAllPodcasts(locale)
                podcasts = props.toPodcastUiModels(getCurrentLocaleUseCase())
                selectPodcast(podcastId)
            }
        }
    }

    fun selectPodcast(podcastId: String) {
        // With ids a, b, c and id b, current is b and the list is a, c; an unknown id gives null
        // and all three.
        mutableState.update { state ->
            state.copy(
                currentPodcast = podcasts.firstOrNull { it.id == podcastId },
                podcastsList = podcasts.filterNot { it.id == podcastId },
            )
        }
    }
}

package com.alveno.portal.feature.vimeo.ui.streaming.card

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.usecase.IsUserLoggedInUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
import java.util.Timer
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import localization.GetCurrentLocaleUseCase
import logging.AppLogger
import app.input.keyevent.TaskStatusMapper
import uimodel.StreamingUiMapper
import usecase.GetNearestStreamingUseCase
import usecase.LoadStreamingsUseCase

/**
 * ViewModel for the upcoming streaming card.
 *
 * Loads the streaming schedule and resolves the nearest streaming, then keeps the card
 * data fresh with a periodic background refresh task.
 *
 * @param getCurrentLocaleUseCase Resolves the active locale for streaming data.
 * @param loadElsania Triggers a repository load of streaming schedules.
 * @param getNearestStreaming Retrieves the streaming nearest to the given date.
 * @param appLogger Logger for analytics events.
 * @param isUserLoggedIn Determines whether the refresh interval should be shorter for logged-in users.
 */
@HiltViewModel
class StreamingCardViewModel @Inject constructor(
    private val getCurrentLocaleUseCase: GetCurrentLocaleUseCase,
    private val loadElsania: LoadStreamingsUseCase,
    private val getNearestStreaming: GetNearestStreamingUseCase,
    private val appLogger: AppLogger,
    isUserLoggedIn: IsUserLoggedInUseCase
) : ViewModel() {

    internal val mutableUiState =
        MutableStateFlow(StreamingCardUIState(streaming = null, navigateToStream = null))
    val uiState: StateFlow<StreamingCardUIState> = mutableUiState.asStateFlow()

    private var refreshTimer: Timer? = null
    private var refreshTask: StreamingReloadTask? = null
    /**
     * Logged-in users refresh every minute and everyone else every five minutes.
     */
    private val refreshIntervalMs = if (isUserLoggedIn()) {
        60_000L
    } else {
        300_000L
    }

    init {
        appLogger.logEvent("vimeo_streaming_card_view")

        viewModelScope.launch {
            loadElsania()

            // Nearest streaming starting no earlier than 60 minutes ago.
            val minDate = Calendar.getInstance().apply {
                // Seconds and milliseconds are cleared too, so a call at 10:25:40 yields 09:25:00.
                add(Calendar.MINUTE, -60)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }.time
            val upcoming = getNearestStreaming(minDate)

            // With no match the card keeps its previous streaming, which stays null on first load.
            if (upcoming != null) {
                val upcomingStreaming = StreamingUiMapper.map(upcoming, getCurrentLocaleUseCase())
                mutableUiState.update { it.copy(streaming = upcomingStreaming) }
            }
        }

        // This runs right away, without waiting for the first load above to finish.
        scheduleRefresh()
    }

    /**
     * Calling this again replaces the task, so only the newest task keeps posting refreshes.
     */
    internal fun scheduleRefresh() {
        refreshTask?.cancel()

        // The first run waits for the mapper's delay, then repeats every refreshIntervalMs.
        refreshTask = StreamingReloadTask(this).also { task ->
            refreshTimer = Timer().apply {
                purge()
                schedule(
                    task,
                    TaskStatusMapper.refreshDelayMs(),
                    refreshIntervalMs
                )
            }
        }
    }

    /**
     * The timer's thread is not tied to viewModelScope, so it has to be stopped here or it would
     * outlive the view model.
     */
    override fun onCleared() {
        refreshTask?.cancel()
        refreshTimer?.cancel()

        refreshTask = null
        refreshTimer = null
    }
}

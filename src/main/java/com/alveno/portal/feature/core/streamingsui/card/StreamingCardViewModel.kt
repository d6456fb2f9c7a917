/*
 * Keeps the card's UI state in a StateFlow: the next stream from the schedule repository,
 * converted with the current locale, and a pending live event to navigate to. Loading runs once at
 * construction and then on a timer every minute. emitLiveEvent records an analytics id and sets
 * the navigation target, and clearLiveEvent resets it to null.
 */
package com.alveno.portal.feature.core.streamingsui.card

import android.text.format.DateUtils
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics2.TrackerApi
import app.liveevent.LiveEventUIModel
import locale.GetCurrentLocaleUseCase
import app.streaming.ui.toStreamingUiModel
import com.alveno.portal.domain.utils.locale.AppLocale
import dates.minutesFromNow
import dates.nextMinute
import data.repository2.ScheduleRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.Timer
import java.util.TimerTask

class StreamingCardViewModel(
    private val elsaniaRepository: ScheduleRepository,
    private val getCurrentLocaleUseCase: GetCurrentLocaleUseCase,
    private val analyticsManager: TrackerApi,
) : ViewModel() {
    /**
     * Only this class writes the state; observers get the read-only view.
     */
    private val _stateFlow = MutableStateFlow(StreamingCardUiState())
    val stateFlow: StateFlow<StreamingCardUiState> = _stateFlow.asStateFlow()
    private val refreshTimer = Timer()

    init {
        reloadStreams()
        // The first timed run happens at nextMinute() and then repeats every
        // DateUtils.MINUTE_IN_MILLIS, so the card keeps refreshing after the immediate load above.
        refreshTimer.schedule(object : TimerTask() {
            override fun run() {
                reloadStreams()
            }
        }, nextMinute(), DateUtils.MINUTE_IN_MILLIS)
    }

    /**
     * Refreshes the schedule, then asks for the entry for a time 60 minutes before now; a null
     * result leaves the previous streaming value untouched rather than clearing it.
     */
    private fun reloadStreams() {
        viewModelScope.launch {
            elsaniaRepository.loadElsania()
            val nextStreaming = elsaniaRepository.getNearestStreaming(
                minutesFromNow(-60)
            )
            if (nextStreaming != null) {
                _stateFlow.update {
                    it.copy(streaming = nextStreaming.toStreamingUiModel(getCurrentLocaleUseCase.invoke()))
                }
            }
        }
    }

    fun emitLiveEvent(liveEvent: LiveEventUIModel) {
        // Each locale maps to a fixed id, which is passed to setUserId before the navigation
        // target is set.
        val id = when (getCurrentLocaleUseCase.invoke()) {
            AppLocale.UA -> "streaming_join_ua"
            AppLocale.EN -> "streaming_join_en"
        }
        analyticsManager.setUserId(id)
        _stateFlow.update { it.copy(navigateToStream = liveEvent) }
    }

    fun clearLiveEvent() {
        _stateFlow.update { it.copy(navigateToStream = null) }
    }

    override fun onCleared() {
        refreshTimer.cancel()
        super.onCleared()
    }
}

/*
 * Holds the streaming screen's state as a StateFlow of StreamingUiState. The live event comes from
 * the saved state, and setOrientation supplies the orientation. A Timer started in init runs an
 * analytics task on a fixed schedule until onCleared cancels it.
 */
package com.alveno.portal.feature.streaming.video

import app.analytics2.TrackerApi
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.Date
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.liveevent.LiveEventUIModel

class StreamingViewModel(
    analyticsManager: TrackerApi,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    private val mutableState = MutableStateFlow(StreamingUiState())
    val state = mutableState.asStateFlow()
    private val timer = Timer()

    init {
        viewModelScope.launch {
            // Only a non-null result is copied into the state; otherwise liveEvent stays null.
            savedStateHandle.get<LiveEventUIModel>("liveEventUIModel")?.also { model ->
                mutableState.update { it.copy(liveEvent = model) }
            }
        }

        // Reports the streaming screen to analytics right away and then every minute
        timer.schedule(AnalyticsTimerTask(analyticsManager), Date(), 60000)
    }

    override fun onCleared() {
        super.onCleared()
        // Cancelling the Timer stops further runs, so the task does not keep firing after the view
        // model is gone.
        timer.cancel()
    }

    fun setOrientation(orientation: Int) {
        // update applies the copy atomically, so this call cannot overwrite a liveEvent update
        // made at the same time.
        mutableState.update { it.copy(orientation = orientation) }
    }

    private class AnalyticsTimerTask(private val analyticsManager: TrackerApi) : TimerTask() {

        /**
         * This runs on the Timer's own background thread, not the main thread.
         */
        override fun run() {
            analyticsManager.setUserId("streaming_view")
        }
    }

}

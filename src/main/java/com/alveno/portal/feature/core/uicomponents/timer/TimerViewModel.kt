/*
 * Runs a countdown in the view model's coroutine scope and publishes each tick as a new
 * TimerUIState through a read-only StateFlow. The launched Job is kept so that a later start,
 * cancel or onCleared can stop it.
 */
package com.alveno.portal.feature.core.uicomponents.timer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class TimerViewModel : ViewModel() {

    /**
     * The time stays empty until start publishes its first tick.
     */
    private val state = MutableStateFlow(TimerUIState(time = "", progress = 0f, isFinished = false))
    val uiState: StateFlow<TimerUIState> = state.asStateFlow()

    private var job: Job? = null

    // Counts down from timeS to 0 once per second, then marks the timer as finished
    fun start(timeS: Int) {
        var currentTime = timeS
        // A second call cancels the earlier job before replacing the stored one.
        job?.cancel()
        job = viewModelScope.launch {
            do {
                state.update {
                    it.copy(
                        time = String.format("%02d:%02d", currentTime / 60, currentTime % 60),
                        progress = currentTime * 1.0f / timeS,
                        isFinished = false
                    )
                }
                // The decrement runs before the delay, so the value shown for each second is
                // published at the start of that second.
                currentTime--
                delay(1000L)
            } while (currentTime >= 0)
            // Reached only when the loop finishes, so a cancelled job never sets the finished
            // flag.
            state.update { it.copy(isFinished = true) }
        }
    }

    fun cancel() {
        job?.cancel()
    }

    public override fun onCleared() {
        job?.cancel()
    }
}

/*
 * Keeps the schedule list current. It loads once on creation, then a Timer reloads it starting at
 * nextMinute() and every minute after that. Each reload refreshes the repository, queries the
 * schedule for sixty minutes before now, maps it with the current locale and replaces the list in
 * state.
 */
package com.alveno.portal.feature.streaming.schedule

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dates.minutesFromNow
import dates.nextMinute
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import locale.GetCurrentLocaleUseCase
import data.repository2.ScheduleRepository
import app.streaming.ui.toStreamingUiModels

class ElsaniaListViewModel(
    private val elsaniaRepository: ScheduleRepository,
    private val getCurrentLocaleUseCase: GetCurrentLocaleUseCase
) : ViewModel() {

    /**
     * Only this class writes the list. The screen reads it through the read-only state.
     */
    private val uiState = MutableStateFlow(ElsaniaListUIState())
    val state = uiState.asStateFlow()

    private val timer = Timer()

    init {
        reloadStreams()
        // TimerTask.run executes on the Timer's own thread. Launching in viewModelScope moves the
        // work into the view model's coroutine scope.
        timer.schedule(object : TimerTask() {
            override fun run() {
                reloadStreams()
            }
        },
            nextMinute(),
            60*1000L
        )
    }

    private fun reloadStreams() {
        // A failed load leaves the previous list.
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            // This call finishes before the date query below starts.
            elsaniaRepository.loadElsania()
            val schedule = elsaniaRepository.getAllFutureElsania(minutesFromNow(-60))
            val list = schedule.toStreamingUiModels(getCurrentLocaleUseCase())
            // copy replaces only elsaniaList and keeps any other state fields.
            uiState.update { it.copy(
                elsaniaList = list
            ) }
        }
    }

    override fun onCleared() {
        timer.cancel()
        super.onCleared()
    }
}

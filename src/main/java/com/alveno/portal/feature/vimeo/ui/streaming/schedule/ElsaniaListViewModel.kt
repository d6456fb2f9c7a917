/*
 * Loads elsania once at creation, maps them to localized UI models and publishes them as a
 * StateFlow. A Timer runs a task every 60 seconds that does not reload the list; it calls
 * checkIfStreamingIsNow on each item already published. The load runs in viewModelScope with an
 * empty exception handler, so if a load fails, the list stays as it was, which is empty on the
 * first load. onCleared stops the timer so no task runs after the view model is gone.
 */
package com.alveno.portal.feature.vimeo.ui.streaming.schedule

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import locale.GetCurrentLocaleUseCase
import logging.AppLogger
import app.input.keyevent.TaskStatusMapper
import uimodel.StreamingUiMapper
import elsania.ElsaniaDependencyState
import elsania.ElsaniaDependencyWrapper
import java.util.Calendar
import java.util.Timer
import java.util.TimerTask

class ElsaniaListViewModel(
    private val getCurrentLocaleUseCase: GetCurrentLocaleUseCase,
    private val loadElsania: ElsaniaDependencyState,
    private val getAllFutureElsania: ElsaniaDependencyWrapper,
    appLogger: AppLogger
) : ViewModel() {

    /**
     * Starts empty, so collectors see an empty list until the first load finishes.
     */
    private val mutableUiState = MutableStateFlow(ElsaniaListUIState(emptyList()))

    val uiState = mutableUiState.asStateFlow()

    /**
     * The Timer runs tasks on its own background thread until it is cancelled in onCleared.
     */
    private val timer = Timer()
    private var reloadTask: ReloadStreamsTask? = null

    init {
        appLogger.logEvent("vimeo_elsania_view")

        reloadStreams()

        // Post updates to elsania' state
        reloadTask?.cancel()
        reloadTask = ReloadStreamsTask()
        timer.purge()
        // The first run is at TaskStatusMapper.firstRunTime(), and after that every 60000 ms,
        // which is one minute.
        timer.schedule(
            reloadTask, TaskStatusMapper.firstRunTime(), 60000
        )
    }

    private fun reloadStreams() {
        // The empty handler swallows any exception, so a failed fetch or query skips the state
        // update and is not logged.
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            loadElsania.logger.logEvent("vimeo_load_elsania")
            loadElsania.repository.fetchElsania()

            // Window starts one hour back, truncated to the minute: at 14:37:52 it asks for
            // elsania from 13:37:00, so ones that began within the last hour stay listed.
            val nowBeforeHour = Calendar.getInstance()
            nowBeforeHour.add(Calendar.MINUTE, -60)
            nowBeforeHour.set(Calendar.SECOND, 0)
            nowBeforeHour.set(Calendar.MILLISECOND, 0)
            val time = nowBeforeHour.time
            getAllFutureElsania.logger.logEvent("vimeo_get_future_elsania")
            val elsania = getAllFutureElsania.repository.getFutureElsania(time)

            // The locale is read on each load, so every item is mapped with the same locale.
            val locale = getCurrentLocaleUseCase()
            val localizedElsania = elsania.map { StreamingUiMapper.toUiModel(it, locale) }
            mutableUiState.update { it.copy(elsaniaList = localizedElsania) }
        }
    }

    private inner class ReloadStreamsTask : TimerTask() {
        override fun run() {
            // run is called on the Timer thread, and launching in viewModelScope moves the check
            // onto the scope's dispatcher; it reads whatever list is current at that moment.
            viewModelScope.launch {
                uiState.value.elsaniaList.forEach { it.checkIfStreamingIsNow() }
            }
        }
    }

    override fun onCleared() {
        // The task is cancelled first, then the timer, which discards any further scheduled runs
        // and ends its thread.
        reloadTask?.cancel()
        timer.cancel()
    }
}

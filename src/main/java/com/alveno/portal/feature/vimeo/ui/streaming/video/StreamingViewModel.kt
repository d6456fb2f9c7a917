/*
 * Exposes the streaming screen state as a read-only flow that starts in portrait with no event. It
 * logs a view event on creation and fills in the event from the saved-state entry
 * "liveEventUIModel" when that entry exists. It also runs a PromoRotationTask on a timer from
 * creation until the view model is cleared.
 */
package com.alveno.portal.feature.vimeo.ui.streaming.video

import android.content.res.Configuration
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alveno.portal.feature.home.promos.PromoRotationTask
import java.util.Date
import java.util.Timer
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.liveevent.LiveEventUIModel
import app.analytics.AppLogger

class StreamingViewModel(
	savedStateHandle: SavedStateHandle,
	val appLogger: AppLogger
): ViewModel() {

	private val uiState = MutableStateFlow(
		StreamingUIState(
			orientation = Configuration.ORIENTATION_PORTRAIT,
			liveEvent = null
		)
	)

	val uiStateFlow: StateFlow<StreamingUIState> = uiState.asStateFlow()

	private val timer = Timer()

	init {
		appLogger.logEvent("vimeo_streaming_view")

		viewModelScope.launch {
			savedStateHandle.get<LiveEventUIModel>("liveEventUIModel")?.let {
				uiState.update { value ->
					value.copy(liveEvent = it)
				}
			}
		}

		// Date() is the current time, so the task runs once right away and then every 60000 ms on
		// the Timer's own background thread.
		timer.schedule(PromoRotationTask(this, 2), Date(), 60000)
	}

	override fun onCleared() {
		// Stops the timer thread so the rotation task stops running once the view model is
		// cleared.
		timer.cancel()
	}
}

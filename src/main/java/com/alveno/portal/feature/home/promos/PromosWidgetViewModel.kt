/*
 * Holds the promo carousel state and moves to the next promo on a background Timer every five
 * seconds. Every page change, whether from a swipe or from the timer itself, goes through
 * onPageChanged. That call restarts the countdown, so the next automatic step comes five seconds
 * after the latest change.
 */
package com.alveno.portal.feature.home.promos

import androidx.lifecycle.ViewModel
import app.analytics2.TrackerApi
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class PromosWidgetViewModel(private val analyticsManager: TrackerApi) : ViewModel() {
    val mutableUiState = MutableStateFlow(PromosUIState())
    val uiState: StateFlow<PromosUIState> = mutableUiState.asStateFlow()

    private fun setSelectedIndex(index: Int) = mutableUiState.update {
        it.copy(selectedIndex = index)
    }

    private val timer = Timer()
    private var scrollTask: TimerTask? = null

    // Restarts the task that advances to the next promo every 5 seconds.
    fun startAutoScroll() {
        scrollTask?.cancel()
        scrollTask = PromoRotationTask(this, 0)
        // Drops cancelled tasks from the timer's queue before the replacement is scheduled.
        timer.purge()
        timer.schedule(scrollTask, 5000, 5000)
    }

    init {
        mutableUiState.update {
            it.copy(promos = listOf(Promo.SHOP, Promo.WOG))
        }
        startAutoScroll()
    }

    override fun onCleared() {
        scrollTask?.cancel()
        // Stops the timer thread, so no task runs after the view model is cleared.
        timer.cancel()
        super.onCleared()
    }

    fun onPromoClick(promo: Promo) {
        analyticsManager.setUserId(promo.analyticsEvent)

        mutableUiState.update {
            it.copy(navigateToURL = promo.uri)
        }
    }

    fun clearNavigation() = mutableUiState.update {
        it.copy(navigateToURL = null)
    }

    fun onPageChanged(index: Int) {
        setSelectedIndex(index)
        startAutoScroll()
    }
}

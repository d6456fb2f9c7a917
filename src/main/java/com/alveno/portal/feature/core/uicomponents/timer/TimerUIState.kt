/*
 * Holds one tick of the countdown as published by TimerViewModel.
 */
package com.alveno.portal.feature.core.uicomponents.timer

data class TimerUIState(
    val time: String,
    val progress: Float,
    val isFinished: Boolean
)

/*
 * Adapts TimerViewModel.cancel into a DisposableEffect result that stops the countdown.
 */
package com.alveno.portal.feature.core.uicomponents.timer

import androidx.compose.runtime.DisposableEffectResult

internal class ViewModelDisposer(private val viewModel: TimerViewModel) : DisposableEffectResult {
    override fun dispose() {
        viewModel.cancel()
    }
}

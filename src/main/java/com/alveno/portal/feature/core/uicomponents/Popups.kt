/*
 * Hides a popup after a delay by clearing the transition's target state, and reports it as hidden
 * once its current state is false.
 */
package com.alveno.portal.feature.core.uicomponents

import androidx.compose.animation.core.MutableTransitionState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun CoroutineScope.hidePopupAfterDelay(delayLeft: Long, state: MutableTransitionState<Boolean>) {
    launch {
        delay(delayLeft)
        // The current state stays true until the exit transition finishes.
        state.targetState = false
    }
}

/**
 * Checks currentState, not the targetState cleared above.
 */
fun notifyIfPopupHidden(state: MutableTransitionState<Boolean>, onPopupHidden: () -> Unit) {
    if (!state.currentState)
        onPopupHidden.invoke()
}

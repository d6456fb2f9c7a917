package com.alveno.portal.feature.core.uicomponents

import androidx.compose.animation.core.I_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Launched in the receiver scope, so cancelling that scope before the delay ends leaves the flag
 * unchanged.
 */
fun CoroutineScope.hidePopupAfterDelay(delayLeft: Long, state: I_2) {
    launch {
        delay(delayLeft)
        state.c.value = false
    }
}

/**
 * Checks b, not the c flag cleared above.
 */
fun notifyIfPopupHidden(state: I_2, onPopupHidden: () -> Unit) {
    if (!state.b.value)
        onPopupHidden.invoke()
}

package com.alveno.portal.feature.uss.ui.documentcard

import androidx.compose.runtime.MutableLongState
import app.liveevent.DocumentUIModel
import kotlinx.coroutines.delay

// Refreshes the remaining seconds once per second until the blocking has run out.
suspend fun runBlockingByBETimer(
    document: DocumentUIModel,
    blockingByBESecondsLeft: MutableLongState
) {
    // Reads the value before the first delay, so an already expired block shows zero without
    // waiting a second.
    blockingByBESecondsLeft.longValue = getRemainingSeconds(document)
    while (blockingByBESecondsLeft.longValue > 0) {
        // Recomputes from the document each tick instead of decrementing, so delay drift never
        // accumulates.
        delay(1000)
        blockingByBESecondsLeft.longValue = getRemainingSeconds(document)
    }
}

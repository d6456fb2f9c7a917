/*
 * Starts runBlockingByBETimer in a new coroutine of the given scope and returns at once; the
 * countdown ends when the seconds left reach zero or the scope is cancelled.
 */
package com.alveno.portal.feature.uss.ui.documentcard

import androidx.compose.runtime.MutableLongState
import app.liveevent.DocumentUIModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun launchBlockingByBETimer(
    coroutineScope: CoroutineScope,
    document: DocumentUIModel,
    blockingByBESecondsLeft: MutableLongState
) {
    coroutineScope.launch {
        runBlockingByBETimer(
            document = document,
            blockingByBESecondsLeft = blockingByBESecondsLeft
        )
    }
}

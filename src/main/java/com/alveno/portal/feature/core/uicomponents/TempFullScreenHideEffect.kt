/*
 * Suspends for hideInMs, then sets the shared flag to false. If the coroutine is cancelled during
 * the delay, the flag stays unchanged.
 */
package com.alveno.portal.feature.core.uicomponents

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

class TempFullScreenHideEffect(private val hideInMs: Long, private val showDelegate: MutableState<Boolean>) {
    suspend fun run() {
        delay(hideInMs)
        showDelegate.value = false
    }
}

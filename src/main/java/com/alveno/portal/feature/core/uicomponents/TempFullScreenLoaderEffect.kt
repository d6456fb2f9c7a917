/*
 * Runs the hide effect in a coroutine launched from the supplied scope, so the caller is not
 * blocked while the loader stays visible.
 */
package com.alveno.portal.feature.core.uicomponents

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Coroutine-based effects for temporary full-screen loader
class TempFullScreenLoaderEffect(private val coroutineScope: CoroutineScope, private val hideInMs: Long, private val showDelegate: MutableState<Boolean>) {
    /**
     * Each call launches a separate coroutine, so calling this twice schedules two independent
     * hides of the same flag.
     */
    fun run() {
        coroutineScope.launch {
            TempFullScreenHideEffect(hideInMs, showDelegate).run()
        }
    }
}

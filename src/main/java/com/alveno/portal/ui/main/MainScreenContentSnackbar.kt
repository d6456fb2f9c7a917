/*
 * Snackbar slot content: hosts the captured SnackbarHostState in Material 3's SnackbarHost, so
 * snackbars shown through that state appear in this slot. It holds no other state.
 */
package com.alveno.portal.ui.main

import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Lambda

// <editor-fold desc="com.alveno.portal.ui.main.MainScreenContent.<anonymous>.<anonymous> (MainScreen.kt:415)">
internal class MainScreenContentSnackbar(private val snackbarHostState: SnackbarHostState) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        if (p2 and 11 == 2 && p1.skipping) {
            p1.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) traceEventStart(1565228500, p2, -1, "com.alveno.portal.ui.main.MainScreenContent.<anonymous>.<anonymous> (MainScreen.kt:415)")
            // The last argument, 6, is the default mask: 6 = 2 + 4 sets bits 1 and 2, so both null
            // arguments after the state take SnackbarHost's defaults.
            SnackbarHost(snackbarHostState, null, null, p1, 6, 6)
            if (isTraceInProgress()) traceEventEnd()
        }
    }
}
// </editor-fold>

/*
 * Bottom-bar slot content: composes BottomBar with the captured click handler and active item only
 * while showBottomBar is true. The whole body is skipped when the incoming mask ands with 11 to 2
 * and the composer is skipping.
 */
package com.alveno.portal.ui.main

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Lambda

// <editor-fold desc="com.alveno.portal.ui.main.MainScreenContent.<anonymous>.<anonymous> (MainScreen.kt:434)">
internal class MainScreenContentBottomBar(private val showBottomBar: Boolean, private val onBottomBarItemClick: (NavItem) -> Unit, private val activeBottomBarItem: NavItem, private val dirty: Int) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        if (p2 and 11 == 2 && p1.skipping) {
            p1.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) traceEventStart(329548563, p2, -1, "com.alveno.portal.ui.main.MainScreenContent.<anonymous>.<anonymous> (MainScreen.kt:434)")
            // dirty shr 6 and 14 moves bits 7–9 of dirty into the first slot, for
            // onBottomBarItemClick. dirty and 112 keeps bits 4–6 for the active item. The value 4
            // is 1 shl 2 and defaults the null third argument.
            if (showBottomBar) BottomBar(onBottomBarItemClick, activeBottomBarItem, null, p1, dirty shr 6 and 14 or (dirty and 112), 4)
            if (isTraceInProgress()) traceEventEnd()
        }
    }
}
// </editor-fold>

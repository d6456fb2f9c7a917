/*
 * Top-bar slot content. When showTopBar is set, it resolves a title and composes TopBar with the
 * captured flags, callbacks and actions; otherwise it emits nothing. The integers dirty and dirty1
 * are change masks captured from the enclosing call. They are used only to build TopBar's own
 * change mask.
 */
package com.alveno.portal.ui.main

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Lambda
import n0.f_2

// <editor-fold desc="com.alveno.portal.ui.main.MainScreenContent.<anonymous>.<anonymous> (MainScreen.kt:418)">
internal class MainScreenContentTopBar(
    private val showTopBar: Boolean,
    private val topBarTitle: String?,
    private val activeBottomBarItem: NavItem,
    private val onBusinessCardClick: () -> Unit,
    private val showLogo: Boolean,
    private val showBackButton: Boolean,
    private val showStartCloseButton: Boolean,
    private val showEndCloseButton: Boolean,
    private val showProfileButton: Boolean,
    private val topBarHasElevation: Boolean,
    private val onNavigateBackClick: () -> Unit,
    private val topBarActions: (Composer, Int) -> Unit,
    private val dirty1: Int,
    private val dirty: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(
        p1: Composer,
        p2: Int,
    ) {
        // With p2 = 2 the mask ands to 2, and if the composer is skipping, the previous top bar is
        // kept. With p2 = 3 the result is 3 and the top bar recomposes.
        if (p2 and 11 == 2 && p1.skipping) {
            p1.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) traceEventStart(-906131374, p2, -1, "com.alveno.portal.ui.main.MainScreenContent.<anonymous>.<anonymous> (MainScreen.kt:418)")
            if (showTopBar) {
                // Without an explicit title the label of the active bottom bar item is shown.
                p1.startReplaceableGroup(-424416743)
                // The replaceable group wraps the title choice, so the f_2.a call made only on the
                // null branch sits in a group of its own. Switching between branches then does not
                // shift the slots that TopBar uses afterwards.
                val title =
                    if (topBarTitle == null) {
                        f_2.a(activeBottomBarItem.labelRes, p1, 0)
                    } else {
                        topBarTitle
                    }
                p1.endReplaceableGroup()
                // The mask fills 3-bit slots starting at bit 1. The title's slot (14) stays 0
                // because the title is computed here. For example, dirty1 shl 3 and 112 moves
                // dirty1 bits 1–3 into the second argument's slot. The value 1024 is 1 shl 10 and
                // defaults the null eleventh argument.
                TopBar(
                    title,
                    onBusinessCardClick,
                    showLogo,
                    showBackButton,
                    showStartCloseButton,
                    showEndCloseButton,
                    showProfileButton,
                    topBarHasElevation,
                    onNavigateBackClick,
                    topBarActions,
                    null,
                    p1,
                    dirty1 shl 21 and 1879048192 or
                        (dirty shr 9 and 896) or (dirty1 shl 3 and 112) or (dirty shr 9 and 7168) or (dirty shr 12 and 57344) or (dirty shr 12 and 458752) or (dirty shr 3 and 3670016) or (dirty shl 9 and 29360128) or (dirty1 shl 21 and 234881024),
                    0,
                    1024,
                )
            }
            if (isTraceInProgress()) traceEventEnd()
        }
    }
}
// </editor-fold>

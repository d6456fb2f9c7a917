/*
 * Drawer-sheet content for a column scope. It composes at most one of three schedule drawers,
 * chosen in priority order: showDrawNavSchedule first, then showDrawNavScheduleColleagues, then
 * showDrawNavScheduleDeputy. Each drawer receives its own set of captured callbacks. The integers
 * dirty1, dirty2 and dirty3 are change masks captured from the enclosing call. They never steer
 * any logic; they are only sliced and shifted into the mask the chosen drawer receives. When no
 * flag is set, the sheet composes nothing but an empty group.
 */
package com.alveno.portal.ui.main

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.internal.Lambda

// <editor-fold desc="com.alveno.portal.ui.main.MainScreenContent.<anonymous>.<anonymous> (MainScreen.kt:383)">
internal class MainScreenContentDrawerSheet(
    private val showDrawNavSchedule: Boolean,
    private val onManagerClick: () -> Unit,
    private val onDirectReportingLineClick: () -> Unit,
    private val onIndirectReportingLineClick: () -> Unit,
    private val onListOfDirectReportsClick: () -> Unit,
    private val onListOfIndirectReportsClick: () -> Unit,
    private val dirty1: Int,
    private val dirty2: Int,
    private val showDrawNavScheduleColleagues: Boolean,
    private val onMyColleaguesClick: () -> Unit,
    private val onColleaguesDirectReportingLineClick: () -> Unit,
    private val onColleaguesListOfDirectReportsClick: () -> Unit,
    private val onColleaguesListOfIndirectReportsClick: () -> Unit,
    private val showDrawNavScheduleDeputy: Boolean,
    private val onDeputyScheduleClick: () -> Unit,
    private val onDeputyDirectReportingLineClick: () -> Unit,
    private val onDeputyIndirectReportingLineClick: () -> Unit,
    private val onDeputyListOfDirectReportsClick: () -> Unit,
    private val onDeputyListOfIndirectReportsClick: () -> Unit,
    private val dirty3: Int,
) : Lambda<Unit>(3), (ColumnScope, Composer, Int) -> Unit {
    override fun invoke(
        p1: ColumnScope,
        p2: Composer,
        p3: Int,
    ) {
        // The body is skipped when the incoming mask, anded with 81, equals 16 and the composer
        // allows skipping. For example, p3 = 16 skips, while p3 = 17 ands to 17 and recomposes.
        if (p3 and 81 == 16 && p2.skipping) {
            p2.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) traceEventStart(-965909715, p3, -1, "com.alveno.portal.ui.main.MainScreenContent.<anonymous>.<anonymous> (MainScreen.kt:383)")
            // Only one schedule drawer is shown; the flag arguments re-pack the captured change flags for the callee.
            if (showDrawNavSchedule) {
                // Each branch opens a replaceable group with its own key. Switching from one
                // drawer to another therefore replaces the group's content instead of reusing
                // slots laid out for a different drawer.
                p2.startReplaceableGroup(-424418631)
                // The mask is re-packed. For example, dirty2 shl 6 and 896 moves bits 1–3 of
                // dirty2 into bits 7–9, the third argument's slot. The trailing 32 is 1 shl 5,
                // which marks the sixth argument, the null, as taking its default.
                drawerSchedule(
                    onManagerClick,
                    onDirectReportingLineClick,
                    onIndirectReportingLineClick,
                    onListOfDirectReportsClick,
                    onListOfIndirectReportsClick,
                    null,
                    p2,
                    dirty1 shr 24 and 112 or
                        (dirty1 shr 24 and 14) or (dirty2 shl 6 and 896) or (dirty2 shl 6 and 7168) or (dirty2 shl 6 and 57344),
                    32,
                )
                p2.endReplaceableGroup()
            } else if (showDrawNavScheduleColleagues) {
                p2.startReplaceableGroup(-424418124)
                // All four slots come from dirty2 shifted right by 9, so bits 10–21 of dirty2 land
                // in the first four 3-bit slots in the same order. The value 16 is 1 shl 4 and
                // defaults the null fifth argument.
                drawerScheduleColleagues(
                    onMyColleaguesClick,
                    onColleaguesDirectReportingLineClick,
                    onColleaguesListOfDirectReportsClick,
                    onColleaguesListOfIndirectReportsClick,
                    null,
                    p2,
                    dirty2 shr 9 and 14 or (dirty2 shr 9 and 112) or (dirty2 shr 9 and 896) or (dirty2 shr 9 and 7168),
                    16,
                )
                p2.endReplaceableGroup()
            } else if (showDrawNavScheduleDeputy) {
                p2.startReplaceableGroup(-424417656)
                // Three slots come from bits 22–30 of dirty2 shifted right by 21. Two come from
                // dirty3 shifted left by 9; for example, dirty3 bits 1–3 land in bits 10–12. The
                // value 32 again defaults the null sixth argument.
                drawerScheduleDeputy(
                    onDeputyScheduleClick,
                    onDeputyDirectReportingLineClick,
                    onDeputyIndirectReportingLineClick,
                    onDeputyListOfDirectReportsClick,
                    onDeputyListOfIndirectReportsClick,
                    null,
                    p2,
                    dirty2 shr 21 and 896 or
                        (dirty2 shr 21 and 14) or (dirty2 shr 21 and 112) or (dirty3 shl 9 and 7168) or (dirty3 shl 9 and 57344),
                    32,
                )
                p2.endReplaceableGroup()
            } else {
                // With no schedule flag set, an empty group with its own key is still recorded, so
                // the sheet's group structure has the same shape in every case.
                p2.startReplaceableGroup(-424417146)
                p2.endReplaceableGroup()
            }
            if (isTraceInProgress()) traceEventEnd()
        }
    }
}
// </editor-fold>

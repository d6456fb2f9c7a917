/*
 * Picks which schedule drawer the main screen's navigation drawer shows, based on three flags.
 * Each chosen drawer gets its click callbacks passed straight through without wrapping. When none
 * of the flags is true, nothing is emitted.
 */
package com.alveno.portal.ui.main

import androidx.compose.runtime.Composable

/**
 * The main screen's drawer: at most one of the three schedule drawers, the first whose flag is
 * set (the manager's, then the colleagues', then the deputy's); each entry runs the navigation
 * the caller gave for it.
 */
@Composable
fun MainScreenDrawerContent(
    showDrawNavSchedule: Boolean,
    onManager: () -> Unit,
    onDirectReportingLine: () -> Unit,
    onIndirectReportingLine: () -> Unit,
    onDirectReportsList: () -> Unit,
    onIndirectReportsList: () -> Unit,
    showDrawNavScheduleColleagues: Boolean,
    onMyColleagues: () -> Unit,
    onColleaguesDirectReportingLine: () -> Unit,
    onColleaguesDirectReports: () -> Unit,
    onColleaguesIndirectReports: () -> Unit,
    showDrawNavScheduleDeputy: Boolean,
    onDeputySchedule: () -> Unit,
    onDeputyDirectReportingLine: () -> Unit,
    onDeputyIndirectReportingLine: () -> Unit,
    onDeputyDirectReports: () -> Unit,
    onDeputyIndirectReports: () -> Unit,
) {
    // The flags are checked in order. For example, with the manager flag false and both the
    // colleagues and deputy flags true, only the colleagues' drawer appears and the deputy
    // callbacks go unused.
    when {
        // The five manager callbacks map one to one onto DrawerSchedule's click parameters.
        showDrawNavSchedule -> DrawerSchedule(
            onManagerClick = onManager,
            onDirectReportingLineClick = onDirectReportingLine,
            onIndirectReportingLineClick = onIndirectReportingLine,
            onListOfDirectReportsClick = onDirectReportsList,
            onListOfIndirectReportsClick = onIndirectReportsList,
        )
        // The colleagues' drawer has no indirect reporting line entry, so it takes four callbacks
        // instead of five.
        showDrawNavScheduleColleagues -> DrawerScheduleColleagues(
            onMyColleaguesClick = onMyColleagues,
            onDirectReportingLineClick = onColleaguesDirectReportingLine,
            onListOfDirectReportsClick = onColleaguesDirectReports,
            onListOfIndirectReportsClick = onColleaguesIndirectReports,
        )
        // This branch is reached only when both earlier flags are false. The when has no else
        // branch, so with all three flags false the drawer stays empty.
        showDrawNavScheduleDeputy -> DrawerScheduleDeputy(
            onDeputyScheduleClick = onDeputySchedule,
            onDirectReportingLineClick = onDeputyDirectReportingLine,
            onIndirectReportingLineClick = onDeputyIndirectReportingLine,
            onListOfDirectReportsClick = onDeputyDirectReports,
            onListOfIndirectReportsClick = onDeputyIndirectReports,
        )
    }
}

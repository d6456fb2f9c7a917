/*
 * Opens the navigation drawer when any of the three schedule flags is set and closes it otherwise.
 */
package com.alveno.portal.ui.main

import androidx.compose.material3.DrawerState

internal suspend fun drawerEffect(
    showDrawNavSchedule: Boolean,
    showDrawNavScheduleColleagues: Boolean,
    showDrawNavScheduleDeputy: Boolean,
    drawerState: DrawerState
) {
    // For example, the flags false, true, false open the drawer, while all three false close it.
    if (showDrawNavSchedule || showDrawNavScheduleColleagues || showDrawNavScheduleDeputy) {
        drawerState.open()
    } else {
        drawerState.close()
    }
}

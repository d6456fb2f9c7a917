/*
 * Builds the side drawers for the schedule screens, each a plain rectangular sheet on the theme
 * background holding a fixed list of entries. Every entry is drawn by DrawerItem, which turns a
 * string resource id into a label and forwards its tap to the lambda the caller passed. The
 * drawers keep no state, so the caller decides what each tap does. The three drawers differ only
 * in which labels and callbacks they list.
 */
package com.alveno.portal.ui.main

import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.NavigationDrawerItem
import androidx.compose.material3.NavigationDrawerItemDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import com.alveno.portal.R

@Composable
fun DrawerSchedule(
    onManagerClick: () -> Unit,
    onDirectReportingLineClick: () -> Unit,
    onIndirectReportingLineClick: () -> Unit,
    onListOfDirectReportsClick: () -> Unit,
    onListOfIndirectReportsClick: () -> Unit,
    modifier: Modifier = Modifier
){
    ModalDrawerSheet(
        modifier = modifier,
        drawerShape = RectangleShape,
        drawerContainerColor = MaterialTheme.colorScheme.background
    ) {
        // Entries appear top to bottom in the order of these calls, and the four reporting-line
        // labels after the first are the same ones DrawerScheduleDeputy uses.
        DrawerItem(textResId = R.string.manager, onClick = onManagerClick)
        DrawerItem(textResId = R.string.direct_reporting_line, onClick = onDirectReportingLineClick)
        DrawerItem(textResId = R.string.indirect_reporting_line, onClick = onIndirectReportingLineClick)
        DrawerItem(textResId = R.string.list_of_direct_reports, onClick = onListOfDirectReportsClick)
        DrawerItem(textResId = R.string.list_of_indirect_reports, onClick = onListOfIndirectReportsClick)

        // Each DrawerItem already ends with its own divider, so this draws a second line under the
        // last entry.
        Divider()
    }
}

@Composable
fun DrawerScheduleColleagues(
    onMyColleaguesClick: () -> Unit,
    onDirectReportingLineClick: () -> Unit,
    onListOfDirectReportsClick: () -> Unit,
    onListOfIndirectReportsClick: () -> Unit,
    modifier: Modifier = Modifier
){
    ModalDrawerSheet(
        modifier = modifier,
        drawerShape = RectangleShape,
        drawerContainerColor = MaterialTheme.colorScheme.background
    ) {
        // Only three entries are shown here, using the colleagues variants of the reporting-line
        // labels, and no closing divider follows them.
        DrawerItem(textResId = R.string.my_colleagues, onClick = onMyColleaguesClick)
        DrawerItem(textResId = R.string.direct_reporting_line_colleagues, onClick = onDirectReportingLineClick)
        DrawerItem(textResId = R.string.list_of_direct_reports_colleagues, onClick = onListOfDirectReportsClick)
    }
}

@Composable
fun DrawerScheduleDeputy(
    onDeputyScheduleClick: () -> Unit,
    onDirectReportingLineClick: () -> Unit,
    onIndirectReportingLineClick: () -> Unit,
    onListOfDirectReportsClick: () -> Unit,
    onListOfIndirectReportsClick: () -> Unit,
    modifier: Modifier = Modifier
){
    ModalDrawerSheet(
        modifier = modifier,
        drawerShape = RectangleShape,
        drawerContainerColor = MaterialTheme.colorScheme.background
    ) {
        // Same list as DrawerSchedule, except that the first entry carries the deputy schedule
        // label.
        DrawerItem(textResId = R.string.deputy_schedule, onClick = onDeputyScheduleClick)
        DrawerItem(textResId = R.string.direct_reporting_line, onClick = onDirectReportingLineClick)
        DrawerItem(textResId = R.string.indirect_reporting_line, onClick = onIndirectReportingLineClick)
        DrawerItem(textResId = R.string.list_of_direct_reports, onClick = onListOfDirectReportsClick)
        DrawerItem(textResId = R.string.list_of_indirect_reports, onClick = onListOfIndirectReportsClick)

        Divider()
    }
}


// Unselected drawer entry with a divider below it
@Composable
fun DrawerItem(textResId: Int, onClick: () -> Unit, modifier: Modifier = Modifier){
    // Because selected is always false, the item never shows a highlight. Setting the unselected
    // container colour to the background makes the entry blend into the sheet.
    NavigationDrawerItem(
        modifier = modifier,
        label = {
            Text(
                text = stringResource(id = textResId),
                style = MaterialTheme.typography.bodyLarge
            )
                },
        colors = NavigationDrawerItemDefaults.colors(
            unselectedContainerColor = MaterialTheme.colorScheme.background
                ),
        selected = false,
        onClick = onClick
    )
    // Emitted after the item in the caller's sheet, so every entry is separated from the next one.
    Divider()
}

/*
 * Builds the main activity's Compose content. A full-size Box and Surface on the theme background
 * hold MainScreen, and MainScreen's trailing content is a FragmentContainerView with the id
 * fragment_container. Every navigation and permission callback is a NavigationAction or
 * ResultAction bound to the activity and an index. MainScreen therefore calls back into
 * MainActivity instead of navigating by itself. The view models are read from the activity's
 * properties each time this composes, so the activity has to hold them before it sets this
 * content.
 */
package com.alveno.portal.ui.main

import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.FragmentContainerView
import com.alveno.portal.R
import com.alveno.portal.ui.activity.MainActivity
import com.alveno.portal.ui.activity.NavigationAction
import com.alveno.portal.ui.activity.ResultAction

/**
 * The main activity's content: the main screen (bar, drawer, dialogs) around the fragment container
 * the activity shows its screens in. Each navigation of the screen runs one of the activity's
 * actions (NavigationAction, ResultAction by index).
 */
@Composable
fun AppNavigation(state: MainUIState, activity: MainActivity) {
    // The Box paints the theme background under the whole screen. The Surface inside uses the same
    // colour and also sets the default content colour for MainScreen's children.
    Box(modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background)) {
        Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
            // The action objects are created here on each composition. Which activity behaviour an
            // index runs is decided inside NavigationAction and ResultAction, not here.
            // globalUIViewModel receives the activity's scheduleViewModel, and
            // permissionsViewModel receives its settingsViewModel.
            MainScreen(
                navigateToHome = NavigationAction(activity, 6),
                navigateToNews = ResultAction(activity, 0),
                navigateToServices = ResultAction(activity, 3),
                navigateToProfile = NavigationAction(activity, 3),
                navigateToLogin = NavigationAction(activity, 4),
                navigateToManagerSchedule = NavigationAction(activity, 7),
                navigateToDirectReportingLine = NavigationAction(activity, 8),
                navigateToIndirectReportingLine = NavigationAction(activity, 9),
                navigateToListOfDirectReports = NavigationAction(activity, 10),
                navigateToListOfIndirectReports = NavigationAction(activity, 11),
                navigateToMyColleaguesSchedule = NavigationAction(activity, 12),
                navigateToColleaguesDirectReportingLine = NavigationAction(activity, 13),
                navigateToColleaguesListOfDirectReports = NavigationAction(activity, 14),
                navigateToColleaguesListOfIndirectReports = NavigationAction(activity, 15),
                navigateToDeputySchedule = NavigationAction(activity, 16),
                navigateToDeputyDirectReportingLine = NavigationAction(activity, 17),
                navigateToDeputyIndirectReportingLine = NavigationAction(activity, 18),
                navigateToDeputyListOfDirectReports = NavigationAction(activity, 0),
                navigateToDeputyListOfIndirectReports = NavigationAction(activity, 1),
                requestPermission = ResultAction(activity, 1),
                showRationaleOrRequestPermission = ResultAction(activity, 2),
                navigateBack = NavigationAction(activity, 2),
                globalUIViewModel = activity.scheduleViewModel,
                csiViewModel = activity.csiViewModel,
                permissionsViewModel = activity.settingsViewModel,
                logoutTimerViewModel = activity.logoutTimerViewModel,
                mainViewModel = activity.mainViewModel,
            ) {
                // The container the activity's fragment transactions put their screens in.
                AndroidView(
                    factory = { context -> FragmentContainerView(context).apply { id = R.id.fragment_container } },
                    modifier = Modifier.fillMaxSize(),
                )
            }
        }
    }
}

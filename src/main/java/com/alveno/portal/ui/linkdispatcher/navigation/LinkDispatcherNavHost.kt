/*
 * Builds the link dispatcher's navigation graph, along with the NavHostController extensions that
 * form its route strings. Screens receive callbacks instead of the controller itself. Screens that
 * load data send their failures to the error route, and the error route can go back to the
 * documents list. Every back or exit callback leaves through the host activity's main screen
 * rather than popping the back stack. Each route is built by joining a destination's routeName
 * with key=value arguments, which must match the routePattern and arguments registered here for
 * that destination.
 */
package com.alveno.portal.ui.linkdispatcher.navigation

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navOptions
import com.alveno.portal.feature.core.uicomponents.uistate.CoreUiStateViewModel
import com.alveno.portal.feature.signdoc.StringResIds
import com.alveno.portal.feature.signdoc.docsListScreen
import com.alveno.portal.feature.vacations.details.VacationDetailsMainScreen
import com.alveno.portal.feature.vacations.edit.EditVacationMainScreen
import com.alveno.portal.ui.linkdispatcher.LinkViewModel
import com.alveno.portal.ui.linkdispatcher.checkauth.CheckAuthStateScreen
import com.alveno.portal.ui.linkdispatcher.error.ErrorScreen
import com.alveno.portal.ui.linkdispatcher.missingauth.MissingAuthScreen
import launcher.openMain

/**
 * startDestination defaults to the auth check, so a caller passes a route only when it already
 * knows which screen a link targets; that route must be one of the patterns registered below.
 */
@Composable
fun LinkDispatcherNavHost(
    navController: NavHostController,
    navigateToAuthorization: () -> Unit,
    navigateToAuthorizedFlow: () -> Unit,
    globalUIViewModel: CoreUiStateViewModel,
    linkDispatcherViewModel: LinkViewModel,
    startDestination: String = CheckAuthStateRoute.instance.route,
) {
    // Read once during composition and captured by the lambdas below, both to resolve error
    // strings and to reach the hosting activity when leaving.
    val context = LocalContext.current

    NavHost(
        navController = navController,
        startDestination = startDestination,
    ) {
        // This screen only decides where to go next; the caller supplies the actual authorization
        // and authorized flows.
        composable(CheckAuthStateRoute.instance.route) {
            CheckAuthStateScreen(
                navigateToMissingAuth = navigateToAuthorization,
                navigateToAuthorizedFlow = navigateToAuthorizedFlow,
            )
        }
        composable(MissingAuthRoute.instance.route) {
            MissingAuthScreen(
                navigateToAuthorization = navigateToAuthorization,
                navigateToBack = { navController.closeHostActivity(context) },
                linkDispatcherViewModel = linkDispatcherViewModel,
            )
        }
        // Values are parsed from the route according to DocsListDestination.arguments, so
        // navigateToDocsListSingleTop must produce matching keys.
        composable(
            route = DocsListDestination.routePattern,
            arguments = DocsListDestination.arguments,
        ) {
            // A load failure here leads to the error route with a fixed message resource and keeps
            // the contract id, so the error screen can offer a retry.
            docsListScreen(
                navigateToContractLoadErrorState = { contractId, reloadContractCardOnErrorScreen ->
                    navController.navigateToLoadContractErrorScreen(
                        // A blank contract id is passed on as null
                        contractId.takeIf { it.isNotBlank() },
                        reloadContractCardOnErrorScreen,
                        context.getString(StringResIds.signdocStringRes3),
                    )
                },
                exitActivity = { navController.closeHostActivity(context) },
            )
        }
        composable(
            route = VacationDetailsDestination.routePattern,
            arguments = VacationDetailsDestination.arguments,
        ) {
            // Vacation load errors reuse the contract error route with reloading disabled and no
            // contract id, so that screen has nothing to retry.
            VacationDetailsMainScreen(
                navigateBack = { navController.closeHostActivity(context) },
                navigateToEditVacation = { vacationId -> navController.navigateToEditVacation(vacationId) },
                navigateToLoadVacationError = { errorTextResId ->
                    navController.navigateToLoadContractErrorScreen(
                        canReloadContract = false,
                        errorText = context.getString(errorTextResId),
                    )
                },
                globalUIViewModel = globalUIViewModel,
            )
        }
        composable(
            route = EditVacationDestination.routePattern,
            arguments = EditVacationDestination.arguments,
        ) {
            // Editing is reached by a plain navigate without single-top, so it is pushed above the
            // details entry, yet its back callback leaves the activity instead of returning to
            // details.
            EditVacationMainScreen(
                navigateBack = { navController.closeHostActivity(context) },
                globalUIViewModel = globalUIViewModel,
            )
        }
        composable(
            route = LoadContractErrorDestination.routePattern,
            arguments = LoadContractErrorDestination.arguments,
        ) {
            // Retry opens the documents list single-top, so a list already on top is reused
            // instead of being stacked again.
            ErrorScreen(
                isExitWithoutReturnButton = true,
                navigateToDocsList = { contractId ->
                    navController.navigateToDocsListSingleTop(contractId)
                },
                navigateToApp = { navController.closeHostActivity(context) },
                linkDispatcherViewModel = linkDispatcherViewModel,
            )
        }
    }
}

fun NavHostController.navigateToCheckAuthState() {
    // launchSingleTop stops a second auth check from stacking when one is already at the top.
    navigate(CheckAuthStateRoute.instance.route, navOptions { launchSingleTop = true })
}

fun NavHostController.navigateToDocsListSingleTop(contractId: String?) {
    // Example: contractId "42" gives routeName/contractId=42.
    navigate(
        route = "${DocsListDestination.routeName}/contractId=$contractId",
        navOptions { launchSingleTop = true },
    )
}

fun NavHostController.navigateToVacationSingleTop(vacationId: Int?) {
    // Example: vacationId 7 gives routeName/vacationId=7, reusing an identical entry already on
    // top.
    navigate(
        route = "${VacationDetailsDestination.routeName}/vacationId=$vacationId",
        navOptions { launchSingleTop = true },
    )
}

fun NavHostController.navigateToEditVacation(vacationId: Int?) {
    // Without navOptions this always pushes a new entry.
    navigate(
        route = "${EditVacationDestination.routeName}/vacationId=$vacationId",
    )
}

/**
 * contractId defaults to null for callers that have no contract, such as the vacation details
 * screen.
 */
fun NavHostController.navigateToLoadContractErrorScreen(
    contractId: String? = null,
    canReloadContract: Boolean,
    errorText: String,
) {
    // Example: contractId "A1", canReloadContract true and errorText "Failed" give
    // routeName/contractId=A1&canReloadContract=true&errorText=Failed, with the text inserted
    // exactly as given.
    navigate(
        route = "${LoadContractErrorDestination.routeName}/contractId=$contractId" +
            "&canReloadContract=$canReloadContract" +
            "&errorText=$errorText",
        navOptions { launchSingleTop = true },
    )
}

// Leaves the link dispatcher by opening the main screen from the hosting activity
fun NavHostController.closeHostActivity(context: Context) {
    (context as? Activity)?.openMain()
}

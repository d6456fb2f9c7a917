/*
 * Hosts a two-screen sign-in flow: the choice screen pushes the alternative screen, which leaves
 * by navigating up, while the phone, email, IdGovUA and close actions go straight to the caller's
 * callbacks. Both screens receive the same ChooseAuthViewModel instance, so state held in it is
 * shared between them.
 */
package com.alveno.portal.feature.auth.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.alveno.portal.feature.auth.ui.chooseauth.AlternativeAuthScreen
import com.alveno.portal.feature.auth.ui.chooseauth.ChooseAuthScreen
import com.alveno.portal.feature.auth.ui.chooseauth.ChooseAuthViewModel

@Composable
fun AuthNavHost(
    onPhoneAuthClick: () -> Unit,
    onEmailAuthClick: () -> Unit,
    onIdGovUAAuthClick: () -> Unit,
    onCloseClick: () -> Unit,
    chooseAuthViewModel: ChooseAuthViewModel,
    startDestination: String = ChooseAuthRoute.INSTANCE.route,
) {
    // Remembered across recompositions, so the back stack lasts while this host stays composed.
    val navController = rememberNavController()

    NavHost(
        navController = navController,
        startDestination = startDestination,
    ) {
        composable(route = ChooseAuthRoute.INSTANCE.route) {
            ChooseAuthScreen(
                onPhoneAuthClick = onPhoneAuthClick,
                onEmailAuthClick = onEmailAuthClick,
                onAlternativeAuthClick = { navController.navigateToAuthGraph() },
                onCloseClick = onCloseClick,
                chooseAuthViewModel = chooseAuthViewModel,
            )
        }
        composable(route = AlternativeAuthRoute.INSTANCE.route) {
            AlternativeAuthScreen(
                onIdGovUAAuthClick = onIdGovUAAuthClick,
                onBackClick = { navController.navigateUp() },
                chooseAuthViewModel = chooseAuthViewModel,
            )
        }
    }
}

/**
 * Navigates as single top, so repeated calls do not stack duplicate entries on the back stack.
 */
fun NavHostController.navigateToAuthGraph() {
    navigate(
        route = AlternativeAuthRoute.INSTANCE.route,
    ) {
        launchSingleTop = true
    }
}

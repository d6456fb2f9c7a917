/*
 * Pairs the edit-vacation route pattern with the argument declaration that gives its vacationId
 * placeholder an integer type.
 */
package com.alveno.portal.ui.linkdispatcher.navigation

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument

object EditVacationDestination {
    val routeName = "editvacation"

    val routePattern = "$routeName/vacationId={vacationId}"

    val arguments: List<NamedNavArgument> = listOf(
        navArgument("vacationId") {
            type = NavType.IntType
            // If no vacationId is supplied, 0 is read in its place.
            defaultValue = 0
        }
    )
}

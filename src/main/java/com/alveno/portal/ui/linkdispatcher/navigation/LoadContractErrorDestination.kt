/*
 * Describes the error destination shown when a contract fails to load, pairing a three-placeholder
 * route with the types declared for its arguments.
 */
package com.alveno.portal.ui.linkdispatcher.navigation

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument

object LoadContractErrorDestination {
    val routeName = "loadingError"

    /**
     * The placeholders are joined with &, so a filled route reads like
     * loadingError/contractId=…&canReloadContract=true&errorText=….
     */
    val routePattern =
        "$routeName/contractId={contractId}&canReloadContract={canReloadContract}&errorText={errorText}"

    val arguments: List<NamedNavArgument> = listOf(
        navArgument("contractId") {
            type = NavType.StringType
            nullable = true
        },
        navArgument("canReloadContract") {
            type = NavType.BoolType
            // An absent flag reads as false.
            defaultValue = false
        }
    )
}

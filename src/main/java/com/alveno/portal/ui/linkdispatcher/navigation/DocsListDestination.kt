/*
 * Pairs the documents-list route pattern with the declared type of its single contractId
 * placeholder, for registering this destination.
 */
package com.alveno.portal.ui.linkdispatcher.navigation

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument

object DocsListDestination {
    val routeName = "docsList"

    val routePattern = "$routeName/contractId={contractId}"

    val arguments: List<NamedNavArgument> = listOf(
        navArgument("contractId") {
            type = NavType.StringType
            // Allows contractId to be null instead of requiring a string value.
            nullable = true
        }
    )
}

/*
 * Builds one navigation callback per kind, each taking an untyped argument. Simple casts it to a
 * String contract id and Linked to an Int vacation id. Without appends the value's string form to
 * the route, so 42 gives "editvacation/vacationId=42".
 */
package app.navigation.routes

import androidx.navigation.NavController
import app.navigation.extensions.navigateToVacation
import app.navigation.extensions.navigateWithContractId

sealed interface NavigationActionsKind {
	data object Simple : NavigationActionsKind
	data object Without : NavigationActionsKind
	data object Linked : NavigationActionsKind
}

/**
 * A wrong argument type for Simple or Linked throws ClassCastException when the callback runs, not
 * when it is created.
 */
fun createNavigationActions(navController: NavController, kind: NavigationActionsKind): (Any) -> Unit {
	return when (kind) {
        is NavigationActionsKind.Simple -> {
            { contractId -> navController.navigateWithContractId(contractId as String) }
        }

        is NavigationActionsKind.Without -> {
            { id ->
                navController.navigate("editvacation/vacationId=" + id)
            }
        }

        is NavigationActionsKind.Linked -> {
            { id ->
                navController.navigateToVacation(id as Int)
            }
        }
    }
}

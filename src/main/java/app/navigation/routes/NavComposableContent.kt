/*
 * Returns composable route content chosen by caseIndex and ignores the lambda's own argument. Each
 * branch wraps its navigation callbacks in remember keyed on navController, so they are rebuilt
 * only when that controller changes.
 */
package app.navigation.routes

import androidx.compose.animation.f_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.datastore.preferences.protobuf.D0_2
import androidx.navigation.k
import androidx.navigation.z
import screens.ApiClientFactory

fun NavComposableContent(
    navController: z,
    caseIndex: Int,
): @Composable f_2.(k) -> Unit =
    { _ ->
        when (caseIndex) {
            // Case 0 passes two callbacks: NavBinaryLambda case 1 and NavActionLambda case 1.
            0 -> D0_2.e(
                null,
                null,
                remember(navController) { NavBinaryLambda(navController, 1) },
                remember(navController) { NavActionLambda(navController, 1) },
            )
            else -> ApiClientFactory.Screen(
                remember(navController) { NavigationActions(navController, 2) },
                null,
                null,
            )
        }
    }

/*
 * Returns a navigation action whose behavior is chosen by caseIndex, which is read only when the
 * returned lambda runs.
 */
package app.navigation.routes

import androidx.navigation.navOptions
import androidx.navigation.z
import app.ui.navigation.ScreenSetupFunction

fun NavActionLambda(
    navController: z,
    caseIndex: Int,
): () -> Unit =
    {
        when (caseIndex) {
            // Only case 0 passes options, built from ScreenSetupFunction(26); case 1 and any
            // unmatched index both call l().
            0 -> navController.navigate("documentsearch", navOptions(ScreenSetupFunction(26)))
            1 -> navController.l()
            2 -> navController.navigate("alternativeAuth")
            else -> navController.l()
        }
    }
